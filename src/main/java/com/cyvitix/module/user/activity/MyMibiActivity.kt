/*
 * Shows a page backed by MyMiBiViewModel, lays out its list as a three-column grid, and opens
 * other pages by router path. Bus events drive reloads: eventComing calls refresh and
 * resetPosition on the view model, or resetPosition alone, depending on the event code. The menu
 * action opens the record page and the draw-coins text view opens another page.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.Menu
import android.view.View

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMyMibiBinding
import com.cyvitix.module.user.viewModel.MyMiBiViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.activity_my_mibi.*

class MyMibiActivity : BaseActivity<ActivityMyMibiBinding, MyMiBiViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_mibi
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText() = getString(R.string.my_mibi)

    override fun initViewModel(): MyMiBiViewModel {
        return MyMiBiViewModel(this)
    }
    /**
     * 创建[R.menu.menu_mibi_transaction_record]
     */
    override fun getMenuLayoutId(): Int {
        return R.menu.menu_mibi_transaction_record
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The listener goes on the item's action view, so taps on that custom view open the
            // record page. It is set again each time the menu is prepared.
            it.findItem(R.id.action_transaction_record).actionView.setOnClickListener {
                PageJumpUtils.jumpPage("/user/MiBiRecordActivity")
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent) {
        // Code -1 and both gift-taken events reload the data and reset the position. Code 0 only
        // resets the position. Any other code is ignored.
        if (t.what == -1) {
            viewModel.refresh()
            viewModel.resetPosition()
        } else if (t.what == 0) {
            viewModel.resetPosition()
        } else if (t.what == CommonEventConstants.MeEvent.ALL_GIFT_TAKE_OK || t.what == CommonEventConstants.MeEvent.SINGLE_GIFT_TAKE_OK) {
            viewModel.refresh()
            viewModel.resetPosition()
        }
    }

    override fun initViewObservable() {

        val itemDecoration = resources.getDimensionPixelSize(R.dimen.sm_px_9)
        // The spacing comes from getDimensionPixelSize, so the sm_px_9 dimension is applied in
        // pixels for the current screen density.
        rv_mibi.addItemDecoration(GridSpacingItemDecoration(3, itemDecoration, false))
        rv_mibi.overScrollMode = View.OVER_SCROLL_NEVER

        tv_draw_coins.setOnClickListener {
            // This uses the NotInterceptor variant of the jump, while the menu action uses plain
            // jumpPage.
            PageJumpUtils.jumpPageNotInterceptor("/user/GiftDrawCoinsActivity")
        }
    }
}
