/*
 * Bonus receive screen. It uses a close icon for navigation and has a balance link that opens the
 * wallet balance page. Its options menu leads to the bonus record page.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityBonusReceiveBinding
import com.cyvitix.module.explore.vm.BonusReceiveViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil

class BonusReceiveActivity : BaseActivity<ActivityBonusReceiveBinding, BonusReceiveViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bonus_receive
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BonusReceiveViewModel {
        return BonusReceiveViewModel(this)
    }
    override fun getNavigationIcon(): Int {
        return R.mipmap.scan_close_icon
    }

    override fun initViewObservable() {
        // A tap on the balance text opens the wallet balance page by route path.
        findViewById<TextView>(R.id.tv_balance).setOnClickListener({
            RouterUtil.build("/user/wallet/balance/activity").launch()
        })
    }
    override fun getMenuLayoutId(): Int {
        return R.menu.menu_bonus_record
    }
    /**
     * Every menu item, whatever its id, opens the record page. The return value is then left to
     * the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        PageJumpUtils.jumpPageNotInterceptor("/explore/BonusRecordActivity")
        return super.onOptionsItemSelected(item)
    }
}
