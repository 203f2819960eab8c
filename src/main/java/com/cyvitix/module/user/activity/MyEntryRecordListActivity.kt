/*
 * Lists entry records under a header row of five text columns. After the first layout pass that
 * gives tv_five a size, the spare screen width is spread over the columns, and the final widths
 * are handed to the list adapter so the row cells line up with the header. Two bus events act on
 * the view model: a created mass sets isHaveMyMass, and quitting a group refreshes the list.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMyEntryRecordListBinding
import com.cyvitix.module.user.viewModel.MyEntryRecordViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.constant.CommonEventConstants
import kotlinx.android.synthetic.main.activity_my_entry_record_list.*

class MyEntryRecordListActivity : BaseActivity<ActivityMyEntryRecordListBinding, MyEntryRecordViewModel>() {

    inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }
    override fun getTitleText(): CharSequence {
        return  getString(R.string.my_entry_record)
    }
    override fun initViewObservable() {
        // One-shot listener: it waits for a layout where tv_five has a size, then removes itself
        // so the widths grow only once.
        tv_five.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (tv_five.measuredWidth > 0 && tv_five.measuredHeight > 0) {
                    tv_five.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    (DisplayUtil.getScreenWidth() - tv_five.resources.getDimensionPixelSize(R.dimen.sm_px_32) - tv_two.width - tv_three.width
                            - tv_four.width - tv_six.width - tv_five.width).div(8).apply {
                        tv_two.layoutParams.width = tv_two.width + this
                        tv_three.layoutParams.width = tv_three.width + (this * 2)
                        tv_four.layoutParams.width = tv_four.width + (this * 2)
                        tv_six.layoutParams.width = tv_six.width + (this * 2)
                        tv_five.layoutParams.width = tv_five.width + this
                    }
                    // The mapping is not in header order: item_width4 takes tv_five and
                    // item_width5 takes tv_six.
                    viewModel.adapter.item_width = tv_two.layoutParams.width
                    viewModel.adapter.item_width2 = tv_three.layoutParams.width
                    viewModel.adapter.item_width3 = tv_four.layoutParams.width
                    viewModel.adapter.item_width4 = tv_five.layoutParams.width
                    viewModel.adapter.item_width5 = tv_six.layoutParams.width
                }
            }
        })
        recycler_mass_list.layoutManager = LinearLayoutManager(this)
        recycler_mass_list.adapter = viewModel.adapter
        viewModel.adapter.addChildClickViewIds(R.id.tv_manager)
        viewModel.adapter.setOnItemChildClickListener { _, _, _ ->

        }
        viewModel.adapter.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun registerRxBus() = true

    // The event must be non-null, and events other than these two are ignored.
    override fun eventComing(t: BusEvent?) {
        when(t!!.what) {
            CommonEventConstants.MeEvent.CREATE_MASS_SUCCESS -> {
                viewModel.isHaveMyMass.set(true)
            }
            CommonEventConstants.MessageEvent.QUIT_GROUP -> {
                viewModel.onRefresh()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_entry_record_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MyEntryRecordViewModel? {
        return MyEntryRecordViewModel(this)
    }

}
