/*
 * Checks the user's current payment password, entered in a PIN-style view, before opening the
 * new-password screen. When input is complete, viewModel.checkPwd is called. On success, the error
 * text is hidden and the new-password route is launched for a result with isChange set to true.
 * When that screen returns RESULT_OK, this one passes RESULT_OK back and finishes. A checkbox
 * toggles whether the entered digits are visible.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityRecocerNowPwdBinding
import com.cyvitix.module.user.viewModel.RecoverNowPwdViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.http.exception.ServerException
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.pay.PayPwdView
import com.daltelor.widget.pay.PwdInputMethodView
import com.jakewharton.rxbinding3.widget.checkedChanges

class ChangeNowPwdActivity : BaseActivity<ActivityRecocerNowPwdBinding, RecoverNowPwdViewModel>() {

    /**
     * Request code for the new-password screen, matched in onActivityResult.
     */
    private val REQUEST_CODE_RECOER =2

    override fun initViewObservable() {
        super.initViewObservable()
        var payPwdView =  findViewById<PayPwdView>(R.id.view_pay_pwd)
        // Links the password display to its on-screen keypad view, which it needs before input can
        // arrive.
        payPwdView.setInputMethodView( findViewById<PwdInputMethodView>(R.id.input_pay_pwd))
        // The callback receives the entered password, and each completed entry starts a new check.
        findViewById<PayPwdView>(R.id.view_pay_pwd).setInputCallBack({
            viewModel.checkPwd(it)
                    .subscribe({
                        findViewById<TextView>(R.id.tv_recover_now_pwd_error).setVisibility(View.GONE)
                        // Inside this lambda, `it` is the value emitted by checkPwd, not the
                        // entered password, and that value is sent as "code".
                        RouterUtil.build("/user/wallet/recover/new/pwd/activity")
                                .withString("code",it)
                                .withBoolean("isChange",true)
                                .launch(this@ChangeNowPwdActivity,REQUEST_CODE_RECOER)
                    },{
                        // A ServerException shows the inline error text, which stays visible until
                        // a later check succeeds. Other errors show a toast only when they carry a
                        // non-empty message.
                        if(it is ServerException){
                            findViewById<TextView>(R.id.tv_recover_now_pwd_error).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.tv_recover_now_pwd_error).setText(getString(R.string.pwd_error))
                        }else{
                            if(!it.message.isNullOrEmpty()){
                                viewModel.showToast(it.message)
                            }
                        }
                        it.printStackTrace()
                    })
        })

        // checkedChanges emits the checkbox's current state first, so visibility matches the box
        // from the start.
        findViewById<CheckBox>(R.id.cbox_recover_now_pwd_eye).checkedChanges().compose(RxHelper.errorEmpty()).subscribe({
            findViewById<PayPwdView>(R.id.view_pay_pwd).changePwdVisible(it)
        },{
            it.printStackTrace()
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request code and RESULT_OK must match, so a cancelled new-password screen
        // leaves this screen open for another try.
        if(resultCode ==Activity.RESULT_OK && requestCode == REQUEST_CODE_RECOER){
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun getTitleText(): CharSequence {
        return getString(com.daltelor.R.string.check_account)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recocer_now_pwd
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RecoverNowPwdViewModel {
        return RecoverNowPwdViewModel(this)
    }


}
