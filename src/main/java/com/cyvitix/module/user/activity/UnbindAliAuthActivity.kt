/*
 * Lets the user enter a payment password and, on confirm, verifies it through the view model and
 * then unbinds with the code that check returns, closing the screen on success. The password view
 * drives the confirm button. Each input event through inputConsumer hides the error tip and
 * disables confirm. The input callback is what enables it again. The eye checkbox toggles password
 * visibility. Confirm runs viewModel.check and then viewModel.unBind in that order, because unBind
 * needs check's code. A failure of either step shows the password error tip and disables confirm
 * until the input callback fires again.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityUnbindAliAuthBinding
import com.cyvitix.module.user.viewModel.UnbindAliViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_unbind_ali_auth.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

class UnbindAliAuthActivity : BaseActivity<ActivityUnbindAliAuthBinding, UnbindAliViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unbind_ali_auth
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.unbind_ali_auth)
    }

    override fun initViewModel(): UnbindAliViewModel {
        return UnbindAliViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Pairs view_pay_pwd with input_pay_pwd before any callbacks are attached.
        view_pay_pwd.setInputMethodView(input_pay_pwd)
        // Fresh input clears any earlier error and keeps confirm off, so a partly changed password
        // cannot be submitted until the input callback fires.
        view_pay_pwd.inputConsumer = Consumer { tv_unbind_ali_auth_pwd_tips.visibility = View.GONE
            tv_unbind_ali_auth_confirm.isEnabled = false
        }
        // This is the only place in this screen that sets confirm to enabled.
        view_pay_pwd.setInputCallBack {
            tv_unbind_ali_auth_confirm.isEnabled = true
        }

        cbox_unbind_ali_auth_eye.checkedChanges()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                // it is the checkbox's new checked state, passed straight to the password view.
                view_pay_pwd.changePwdVisible(it)
            },{
                it.printStackTrace()
            })


        tv_unbind_ali_auth_confirm.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                //取到的是真实密码
                val inputText = view_pay_pwd.inputText
                // Step one: a successful check yields a result whose code feeds unBind, while a
                // check error goes to the second handler below.
                viewModel.check(inputText)
                    .subscribe({
                        viewModel.unBind(it.code)
                            .doOnError {
                                tv_unbind_ali_auth_pwd_tips.visibility = View.VISIBLE
                                tv_unbind_ali_auth_pwd_tips.text = getString(R.string.pwd_error)
                                tv_unbind_ali_auth_confirm.isEnabled = false
                            }
                            .compose(RxHelper.errorEmpty())
                            .subscribe({
                                // Only a successful unBind closes the screen.
                                finish()
                            },{
                                it.printStackTrace()
                            })

                    },{
                        tv_unbind_ali_auth_pwd_tips.visibility = View.VISIBLE
                        tv_unbind_ali_auth_pwd_tips.text = getString(R.string.pwd_error)
                        tv_unbind_ali_auth_confirm.isEnabled = false
                    })

            },{
                it.printStackTrace()
            })
    }

}
