/*
 * Runs the pay-password recovery check by SMS code: it sends a code to the logged-in user's
 * mobile, shows a countdown on the get-code button, and verifies the digits once all are entered.
 * On success it opens the new-password screen with the returned transitCode, and when that screen
 * reports RESULT_OK this one passes RESULT_OK back and closes. initViewModel must run before
 * initViewObservable and initViewModels, since both view models are created there and later
 * force-unwrapped. codeBean is filled by getCode and reused by the check, so both calls carry the
 * same phone and type.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyvitix.module.user.R
import com.daltelor.BR
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.databinding.ActivityPayPwdPhoneCodeBinding
import com.daltelor.entity.CodeManagerBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.vm.CheckCodeViewModel
import com.daltelor.vm.GetCodeViewModel
import com.daltelor.widget.vcedittext.VerificationAction
import kotlinx.android.synthetic.main.activity_recover_check_phone_code.*
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Consumer

/**
 * 验证手机验证码
 */
class RecocerPayPwdCheckPhoneCodeActivity : BaseActivity<ActivityPayPwdPhoneCodeBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_recover_check_phone_code

    override fun initViewObservable() {

        // Runs on each countdown tick: it disables the button and shows the seconds left, so a
        // tick of 59 shows "59s".
        getCodeViewModel!!.onCountConsumer = Consumer {
            tv_recocer_check_phone_code_get_code.isEnabled = false
            tv_recocer_check_phone_code_get_code.isSelected = false
            tv_recocer_check_phone_code_get_code.text = "${it}s"
        }

        // When the countdown ends, the button is enabled and selected again and shows the
        // reacquire text, so another code can be requested.
        getCodeViewModel!!.onCompleteConsumer = Consumer {
            tv_recocer_check_phone_code_get_code.isEnabled = true
            tv_recocer_check_phone_code_get_code.isSelected = true
            tv_recocer_check_phone_code_get_code.text = "${getString(R.string.reacquire)}"
        }

        tv_recocer_check_phone_code_phone.text = "+86 ${TokenManager.getInstance().login.mobile}"

        et_recocer_check_phone_code.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {

            override fun onInputCompleted(s: CharSequence?) {
                // Sends the typed code together with the same codeBean that getCode filled, so the
                // check refers to the same phone and type as the request.
                checkCodeViewModel!!.checkCode(s.toString(), codeBean).subscribe({
                    KeyBoardUtils.hideKeyBoard(this@RecocerPayPwdCheckPhoneCodeActivity
                            , this@RecocerPayPwdCheckPhoneCodeActivity.et_recocer_check_phone_code)
                    // The transitCode from a successful check goes on as the "code" extra, and the
                    // screen is launched for result so onActivityResult can close this one.
                    RouterUtil.build("/user/wallet/recover/new/pwd/activity")
                            .withString("code", it.transitCode)
                            .launch(this@RecocerPayPwdCheckPhoneCodeActivity, REQUEST_CODE_SET_PWD)
                }, {
                    it.printStackTrace()
                })
            }

            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each tap on the button requests a fresh code.
        tv_recocer_check_phone_code_get_code.clicks().subscribe({
            getCode()
        }, {
            it.printStackTrace()
        })
        // A code is requested as soon as the screen opens, without waiting for a tap.
        getCode()
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        // Clears any earlier digits, so the next completed input is checked against the new code
        // only.
        et_recocer_check_phone_code.setText("")
        codeBean.phone = TokenManager.getInstance().login.mobile
        codeBean.type = 2
        codeBean.area = "- "
        getCodeViewModel!!.getCode(codeBean).subscribe({
            // The 60-second countdown starts only when the server reports success, so a failed
            // request starts no countdown.
            if (it.isResult) {
                getCodeViewModel!!.initRxTimer(60)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Request code for the new-password screen, matched in onActivityResult.
     */
    private val REQUEST_CODE_SET_PWD = 0x2001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result or request code leaves this screen open.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SET_PWD) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getTitleText(): CharSequence = getString(R.string.pay_setting_pwd_retrieve)

    override fun initVariableId() = BR.vm

    /**
     * 发送验证码Bean
     */
    private val codeBean = CodeManagerBean()

    private var getCodeViewModel: GetCodeViewModel? = null

    private var checkCodeViewModel: CheckCodeViewModel? = null

    /**
     * Builds the two working view models as a side effect and returns a plain BaseViewModel as the
     * bound one.
     */
    override fun initViewModel() : BaseViewModel {
        getCodeViewModel = GetCodeViewModel(this)
        checkCodeViewModel = CheckCodeViewModel(this)
        return BaseViewModel()
    }

    /**
     * Relies on initViewModel having run first, or the force-unwraps throw.
     */
    override fun initViewModels(): List<BaseViewModel>? {
        return arrayListOf<BaseViewModel>(getCodeViewModel!!, checkCodeViewModel!!)
    }
}
