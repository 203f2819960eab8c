/*
 * Collects the new payment password after the phone code has been verified. initParam stores the
 * "code" extra, the transit code from the previous screen. The password view takes its keys from
 * input_pay_pwd, and the eye checkbox toggles whether the digits are visible. A confirm tap either
 * shows a toast when nothing was entered, or passes the code and the input to
 * PaySettingViewModel.confirm.
 */
package com.daltelor.pay

import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.databinding.ActivityCommonPayPwdSettingBinding
import com.daltelor.http.RxHelper
import com.daltelor.widget.pay.PayPwdView
import kotlinx.android.synthetic.main.activity_common_pay_pwd_setting.*

/**
 * 设置密码
 */
class PayPwdSettingActivity : BaseActivity<ActivityCommonPayPwdSettingBinding, PaySettingViewModel>() {
    var code: String = ""

    override fun initParam() {
        super.initParam()
        // Requires the "code" extra. If the extra is missing, the !! throws.
        code = intent!!.getStringExtra("code")!!
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.recocer_new_pay_pwd_title)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_pay_pwd_setting
    }

    override fun initViewObservable() {
        view_pay_pwd.setInputMethodView(input_pay_pwd)
        view_pay_pwd.setInputCallBack(object : PayPwdView.InputCallBack{
            // Finishing the input triggers nothing. The password is submitted only through the
            // confirm button.
            override fun onInputFinish(result: String?) {
            }
        })

        cbox_pay_pwd_setting_eye.checkedChanges()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                // The checked state is passed straight through, so checking the box makes the
                // password visible and unchecking it hides it again.
                view_pay_pwd.changePwdVisible(it)
            }, {
                it.printStackTrace()
            })

        tv_pay_pwd_setting_confirm.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                val inputText = view_pay_pwd.inputText
                // Null and empty input are both caught here, so confirm never receives an empty
                // password.
                if (inputText.isNullOrEmpty()) {
                    viewModel.showToast(getString(R.string.toast_pay_pwd_erroe))
                } else {
                    viewModel.confirm(code, view_pay_pwd.inputText)
                }
            }, {
                it.printStackTrace()
            })

    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): PaySettingViewModel {
        return PaySettingViewModel(this)
    }
}
