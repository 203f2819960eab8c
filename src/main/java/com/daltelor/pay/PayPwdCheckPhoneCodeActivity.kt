/*
 * Verifies the logged-in user's phone by SMS code, then hands off to the payment password screen.
 * During view setup, countdown callbacks are attached to the get-code view model, the mobile
 * number is shown with +86, and a code is requested straight away. A new code is requested on each
 * button tap. When the code input is complete, the check-code view model verifies it against the
 * same codeBean, and the returned transitCode is passed to PayPwdSettingActivity. When that screen
 * returns RESULT_OK, this one also returns RESULT_OK and finishes, so its caller sees one success
 * result.
 */
package com.daltelor.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.databinding.ActivityPayPwdPhoneCodeBinding
import com.daltelor.entity.CodeManagerBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.vm.CheckCodeViewModel
import com.daltelor.vm.GetCodeViewModel
import com.daltelor.widget.vcedittext.VerificationAction
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_pay_pwd_phone_code.*

/**
 * 验证手机号，并设置支付密码
 */
class PayPwdCheckPhoneCodeActivity : BaseActivity<ActivityPayPwdPhoneCodeBinding, BaseViewModel>() {
    // Both helper view models are assigned in initViewModel and read with !! elsewhere, so those
    // reads depend on initViewModel having run first.
    private var checkCodeViewModel: CheckCodeViewModel? = null
    private var getCodeViewModel: GetCodeViewModel? = null

    //请求验证码实体
    private var codeBean = CodeManagerBean()

    // Request code that lets onActivityResult recognise the result coming back from
    // PayPwdSettingActivity.
    private val REQUEST_CODE_SET_PWD = 0x2001

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_pwd_phone_code
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //设置验证码状态
        getCodeViewModel!!.onCountConsumer = Consumer { count: Long ->
            tv_pay_pwd_phone_code_get_code.isEnabled = false
            tv_pay_pwd_phone_code_get_code.isSelected = false
            // On each countdown tick the button stays disabled and unselected and shows the value
            // with an "s" suffix, for example 42 becomes "42s".
            tv_pay_pwd_phone_code_get_code.text = "${count}s"
        }
        getCodeViewModel!!.onCompleteConsumer = Consumer {
            // When the countdown completes, the button is enabled and selected again and
            // relabelled so the user can request another code.
            tv_pay_pwd_phone_code_get_code.isEnabled = true
            tv_pay_pwd_phone_code_get_code.isSelected = true
            tv_pay_pwd_phone_code_get_code.text = getString(R.string.reacquire)
        }

        //手机号
        tv_pay_pwd_phone_code_phone.text =
            "+86 ${TokenManager.getInstance().login.mobile}"
        //输入验证码逻辑
        et_pay_pwd_phone_code.setOnVerificationCodeChangedListener(object :
            VerificationAction.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onInputCompleted(charSequence: CharSequence?) {
                // codeBean is the same object that getCode fills with phone, type and area, so the
                // check is sent with the details of the latest code request.
                checkCodeViewModel!!.checkCode(charSequence.toString(), codeBean)
                    .subscribe({ checkCodeEntity ->
                        KeyBoardUtils.hideKeyBoard(this@PayPwdCheckPhoneCodeActivity, et_pay_pwd_phone_code)
                        val intent = Intent(this@PayPwdCheckPhoneCodeActivity, PayPwdSettingActivity::class.java)
                        // transitCode is passed under the key "code", which
                        // PayPwdSettingActivity.initParam reads and requires.
                        intent.putExtra("code", checkCodeEntity.transitCode)
                        startActivityForResult(intent, REQUEST_CODE_SET_PWD)
                    }, { t ->
                        t.printStackTrace()
                    })
            }
        })
        // Every tap calls getCode. While a countdown runs, onCountConsumer keeps the button
        // disabled.
        tv_pay_pwd_phone_code_get_code.clicks()
            .subscribe({
                getCode()
            }, {
                it.printStackTrace()
            })

        // The first code is requested automatically once the observers above are in place.
        getCode()
    }

    // Clears any entered code, refills the shared codeBean and requests a code. The 60-step
    // countdown starts only when the response's isResult is true. An error or a false result only
    // leaves the button as it is.
    private fun getCode() {
        //清空验证码
        et_pay_pwd_phone_code.setText("")
        //请求验证码
        codeBean.phone = TokenManager.getInstance().login.mobile
        codeBean.type = 2
        codeBean.area = "+86"
        getCodeViewModel!!.getCode(codeBean).subscribe({ mCodeEntity ->
            if (mCodeEntity.isResult) {
                getCodeViewModel!!.initRxTimer(60)
            }
        }, { t ->
            t.printStackTrace()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are required, so a cancelled or unrelated result leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SET_PWD) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    // Creates the two helper view models for this screen and returns a plain BaseViewModel as the
    // bound one.
    override fun initViewModel(): BaseViewModel {
        getCodeViewModel = GetCodeViewModel(this)
        checkCodeViewModel = CheckCodeViewModel(this)

        return BaseViewModel()
    }

    override fun initViewModels(): MutableList<BaseViewModel> {
        // Exposes the two helper view models to the base class as a list.
        return arrayListOf(getCodeViewModel!!, checkCodeViewModel!!)
    }

}
