/*
 * Collects a payment password from a custom input view and passes it to NewPayPwdViewModel along
 * one of three paths. The path is chosen by flags injected from intent extras. A checkbox toggles
 * whether the entered characters are visible. The confirm button rejects empty input before
 * calling the view model.
 */
package com.cyvitix.module.user.activity

import android.annotation.SuppressLint
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.R
import com.daltelor.BR
import com.daltelor.base.BaseActivity
import com.daltelor.databinding.ActivityCommonPayPwdSettingBinding
import com.daltelor.http.RxHelper
import kotlinx.android.synthetic.main.activity_new_pay_pwd_setting.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

class NewPayPwdSettingActivity : BaseActivity<ActivityCommonPayPwdSettingBinding, com.cyvitix.module.user.viewModel.NewPayPwdViewModel>() {
    @Autowired
    @JvmField
    var isChange = false

    @Autowired
    @JvmField
    var isFirstSet = false // 当前是否为第一次设置支付密码

    @Autowired
    @JvmField
    var code = ""

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()
        view_pay_pwd.setInputMethodView(input_pay_pwd)
        view_pay_pwd.setInputCallBack {
        }

        cbox_pay_pwd_setting_eye.checkedChanges()
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    view_pay_pwd.changePwdVisible(it)
                }, {
                    it.printStackTrace()
                })

        tv_pay_pwd_setting_confirm.clicks()
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    // Null or empty input only shows a toast and returns, so no view-model call is
                    // made.
                    if (view_pay_pwd.inputText.isNullOrEmpty()) {
                        viewModel.showToast(getString(R.string.toast_pay_pwd_erroe))
                        return@subscribe
                    }
                    // isFirstSet is checked first. If both flags are true, firstSetPwd runs and
                    // code is not sent. confirm, with the code, runs only when neither flag is
                    // set.
                    if (isFirstSet) {
                        viewModel.firstSetPwd(view_pay_pwd.inputText)
                    } else if (isChange) {
                        viewModel.changePwd(code, view_pay_pwd.inputText)
                    } else {
                        viewModel.confirm(code, view_pay_pwd.inputText)
                    }
                }, {
                    it.printStackTrace()
                })
    }

    override fun getTitleText(): CharSequence =getString(R.string.recocer_new_pay_pwd_title)

    override fun initViewModel(): com.cyvitix.module.user.viewModel.NewPayPwdViewModel {
        return com.cyvitix.module.user.viewModel.NewPayPwdViewModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_pay_pwd_setting
    }

    override fun initVariableId(): Int {
        return BR.vm
    }
}
