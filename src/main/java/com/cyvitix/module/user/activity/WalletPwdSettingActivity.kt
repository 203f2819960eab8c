/*
 * Lets the user set or change the wallet payment password, or start password recovery.
 * loadWalletInfo copies isSettingPwd from WalletManager into isSetting and retitles the change
 * row. A click on that row then opens the change flow if a password exists, or the first-set flow
 * for a result if not. A RESULT_OK from any launched activity triggers a reload, so the title and
 * branch switch to the change path once a password is set. Until the first load succeeds,
 * isSetting is false and a click takes the first-set path.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityWalletPwdSettingBinding
import com.cyvitix.module.user.manager.WalletManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.http.RxHelper
import com.daltelor.utils.RouterUtil
import kotlinx.android.synthetic.main.activity_wallet_pwd_setting.*
import com.jakewharton.rxbinding3.view.clicks

class WalletPwdSettingActivity : BaseActivity<ActivityWalletPwdSettingBinding, BaseViewModel>() {

    /**
     * Request code for the first-set launch. onActivityResult checks only resultCode, not this
     * value.
     */
    private val REQUEST_CODE_SET_PWD = 0x2001

    /**
     * Holds isSettingPwd from the last successful load and is false before one completes.
     */
    var isSetting = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wallet_pwd_setting
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.pay_pwd_setting_title)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        loadWalletInfo()
        view_pwd_setting_change.clicks()
            .subscribe({
                // True opens the change flow, and false opens the first-set flow.
                if (isSetting) {
                    //修改密码
                    RouterUtil.build("/user/wallet/recover/pwd/now/activity").launch()
                } else {
                    //设置支付密码
                    RouterUtil
                        .build("/user/wallet/recover/new/pwd/activity")
                        .withBoolean("isFirstSet", true)
                        .launch(this, REQUEST_CODE_SET_PWD)
                }
            }, {
                it.printStackTrace()
            })

        view_pay_setting_pwd_retrieve.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                RouterUtil.build("/user/wallet/recover/check/phone/code/activity").launch()
            }, {
                it.printStackTrace()
            })

    }

    private fun loadWalletInfo() {
        WalletManager.instance.loadWalletInfo()
            .subscribe({
                // A failed load goes to the error handler and leaves isSetting and the title
                // unchanged.
                isSetting = it.isSettingPwd
                view_pwd_setting_change.setTitleText(
                    if (isSetting)
                        getString(R.string.change_pay_pwd)
                    else
                        getString(R.string.set_pay_pwd)
                )
            }, {
                it.printStackTrace()
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads, whatever the request code, so the row reflects the new password
        // state.
        if (resultCode == Activity.RESULT_OK) {
            loadWalletInfo()
        }
    }
}
