/*
 * VideoAndPicPreviewActivity does all its work in initViewObservable and onBackPressed, and its
 * plain BaseViewModel holds no state. The list and the start index come from intent extras and go
 * to a banner that neither loops nor auto-plays. Closing, by the back key or by the close icon,
 * reports the banner's current item before the screen ends.
 */
package com.daltelor.activity

import android.os.Bundle
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.adapter.MyPreviewBannerAdapter
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.databinding.ActivityVideoAndPicPreviewBinding
import com.daltelor.entity.BannerBean
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.banner.NumIndicator
import com.youth.banner.config.IndicatorConfig

/**
 * Full-screen preview of a banner's pictures and videos ("preview_image_array"), from the page
 * "preview_position". On leaving, the page shown goes out as bus event 80001 so the banner it came
 * from turns to it.
 */
class VideoAndPicPreviewActivity : BaseActivity<ActivityVideoAndPicPreviewBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_video_and_pic_preview

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    override fun initViewObservable() {
        @Suppress("UNCHECKED_CAST")
        val list = (intent.getSerializableExtra("preview_image_array") as? List<BannerBean>)?.toMutableList() ?: mutableListOf()
        // With no position extra, the preview starts at the first page.
        val position = intent.getIntExtra("preview_position", 0)
        // The banner follows this screen's lifecycle, and both the banner and the adapter get the
        // start index. The `false` turns off infinite looping, so the current item matches the
        // list index.
        binding.banner.addBannerLifecycleObserver(this)
            .setStartPosition(position)
            .setAdapter(MyPreviewBannerAdapter(this, list, position), false)
            .isAutoLoop(false)
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        // The close icon goes through onBackPressed, so it posts the page event too.
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The event is posted before super, while the banner still holds the page. For example,
        // opened at 2 and swiped forward twice, it posts 4.
        RxBus.getDefault().post(BusEvent(CommonEventConstants.GameEvent.GAME_DETAIL_SETCURRENT, binding.banner.currentItem))
        super.onBackPressed()
    }
}
