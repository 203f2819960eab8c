package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityMeetTimeGuideBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.RouterUtil

/**
 * First-use guide of the map's meet-time button, shown once before the meet-time settings. The
 * hint sits over the button, whose height follows the map's bottom sheet: bottomSheetStatus 1 is
 * the collapsed sheet, 0 the anchor point (the button is raised). "Got it" goes on to the settings.
 */
class MeetTimeGuideDialogActivity : BaseActivity<ActivityMeetTimeGuideBinding, BaseViewModel>() {

    @Autowired
    @JvmField
    var bottomSheetStatus: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meet_time_guide
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        val guide = findViewById<LinearLayout>(R.id.ll_guide)
        val params = guide.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) +
                if (bottomSheetStatus == 1) 0 else resources.getDimensionPixelSize(R.dimen.sm_px_83)
        guide.layoutParams = params
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            RouterUtil.build("/explore/MeetLocationDialogActivity").launch()
            finish()
        }
    }
}
