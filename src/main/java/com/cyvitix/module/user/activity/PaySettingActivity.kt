/*
 * Shows payment settings: a binding status and a password status, both read from observable fields
 * on PaySettingViewModel. The callback and click handlers are wired before loadWalletInfo is
 * called, so the first load's change reaches the label callback. Tapping the password row opens
 * either the router setting page or PayPwdCheckPhoneCodeActivity for a result. An OK result
 * reloads the wallet info so both statuses refresh.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.Observable

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityPaySettingBinding
import com.cyvitix.module.user.viewModel.PaySettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.pay.PayPwdCheckPhoneCodeActivity
import com.daltelor.utils.RouterUtil
import kotlinx.android.synthetic.main.activity_pay_setting.*
import com.jakewharton.rxbinding3.view.clicks

class PaySettingActivity : BaseActivity<ActivityPaySettingBinding, PaySettingViewModel>() {
    /**
     * 请求码  设置支付密码
     */
    private val REQUEST_CODE_SET_PWD = 0x2001
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_setting
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.pay_setting_title)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): PaySettingViewModel {
        return PaySettingViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.payBindStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null status leaves the label as it is. True shows the unbind text and false
                // shows the go-bind text.
                val isBind = viewModel.payBindStatus.get()
                isBind?.let {
                    tv_pay_setting_bind_ali_status.setText(if (it) R.string.unbind else R.string.go_bind)
                }
            }
        })

        bg_pay_setting_bind.clicks()
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    viewModel.bindClick()
                }, {
                    it.printStackTrace()
                })

        view_pay_setting_pwd.clicks()
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    // pwdSettingStatus decides the route. True opens the wallet password setting
                    // page directly. False first starts the phone-code check for a result. Null
                    // ignores the tap.
                    val isFirstSet = viewModel.pwdSettingStatus.get()
                    isFirstSet?.let {
                        if (it) {
                            RouterUtil.build("/user/wallet/pwd/setting/activity").launch()
                        } else {
                            startActivityForResult(Intent(this, PayPwdCheckPhoneCodeActivity::class.java), REQUEST_CODE_SET_PWD)
                        }

                    }
                }, {
                    it.printStackTrace()
                })
        viewModel.loadWalletInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads the wallet info, whatever the request code, so the password status
        // updates after the check page finishes.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadWalletInfo()
        }
    }
}
