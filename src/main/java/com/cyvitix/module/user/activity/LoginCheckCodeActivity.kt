/*
 * Runs a verification-code login screen. It shows the keyboard and starts a resend countdown from
 * the injected code bean. Each tap on the resend text requests a new code, and the entered code is
 * submitted once the input reports completion. The two helper view models are built inside
 * initViewModel and returned from initViewModels, so initViewModel must run first or the !! calls
 * throw. A successful check result gets the bean's phone and is passed to the main view model's
 * next.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityUserLoginCheckCodeBinding
import com.cyvitix.module.user.viewModel.LoginCheckCodeViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.entity.CodeManagerBean
import com.daltelor.http.RxHelper
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.vm.CheckCodeViewModel
import com.daltelor.vm.GetCodeViewModel
import com.daltelor.widget.vcedittext.VerificationAction
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_user_login_check_code.*
import com.jakewharton.rxbinding3.view.clicks

class LoginCheckCodeActivity : BaseActivity<ActivityUserLoginCheckCodeBinding, LoginCheckCodeViewModel>() {

    private var getCodeViewModel: GetCodeViewModel? = null
    private var checkCodeViewModel: CheckCodeViewModel? = null

    // Filled from the "codeBean" intent extra by LoginCheckCodeActivity$$ARouter$$Autowired
    @JvmField
    var codeBean: CodeManagerBean? = null

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent?) {
        val what = t!!.what
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_login_check_code
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): LoginCheckCodeViewModel {
        getCodeViewModel = GetCodeViewModel(this)
        checkCodeViewModel = CheckCodeViewModel(this)
        return LoginCheckCodeViewModel(this)
    }

    override fun initViewModels(): MutableList<BaseViewModel> {
        return arrayListOf(getCodeViewModel!!, checkCodeViewModel!!)
    }

    override fun initViewObservable() {
        KeyBoardUtils.showKeyBoard(this, et_user_login_check_code)
        getCodeViewModel!!.apply {
            // Each tick disables the resend text and shows the label followed by the tick value,
            // e.g. a value of 42 appends "42s".
            onCountConsumer = Consumer<Long> {
                tv_user_login_check_code_get_code.isEnabled = false
                tv_user_login_check_code_get_code.isSelected = false
                tv_user_login_check_code_get_code.text = getString(R.string.register_or_login_re_get_code) + it + "s"
            }
            // When the countdown finishes, the resend text is enabled again and shows the plain
            // label.
            onCompleteConsumer = Consumer {
                tv_user_login_check_code_get_code.isEnabled = true
                tv_user_login_check_code_get_code.isSelected = true
                tv_user_login_check_code_get_code.text = getString(R.string.register_or_login_re_get_code)
            }
        }
        // Each click clears any typed code before requesting a new one, so an old code cannot be
        // submitted against the new request.
        tv_user_login_check_code_get_code.clicks().flatMap {
            et_user_login_check_code.setText("")
            getCodeViewModel!!.getCodeByLoginOrRegister(codeBean!!).compose(RxHelper.errorEmpty())

        }.subscribe(Consumer {
            // After a successful request the bean's time is reset to 60 and the countdown restarts
            // from that value.
            codeBean!!.time = 60
            getCodeViewModel!!.initRxTimer(codeBean!!.time)
        }, Consumer { t ->
            t.printStackTrace()

        })

        et_user_login_check_code.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence, start: Int, `before`: Int, count: Int) {}
            // Loading is dismissed only in the error branch; on success the spinner stays up while
            // next takes over.
            override fun onInputCompleted(s: CharSequence) {

                viewModel.showLoading()

                checkCodeViewModel!!.checkCodeByLoginOrRegister(s.toString(), codeBean!!).subscribe(Consumer {
                    KeyBoardUtils.hideKeyBoard(this@LoginCheckCodeActivity, et_user_login_check_code)
                    it.mobile = codeBean!!.phone
                    viewModel.next(it)
                }, Consumer {
                    viewModel.dismissLoading()
                    it.printStackTrace()
                })
            }

        })

        // With a null bean no countdown starts and the phone label stays unset.
        codeBean?.apply {
            getCodeViewModel!!.initRxTimer(time)
            tv_user_login_check_code_phone.text = "- $showPhone"
            // Prefills only when code parses as a positive integer: "0123" gives 123 and is shown
            // as "0123", while null, "abc" or "0" fall back to 0 or less and are skipped.
            if ((code?.toIntOrNull() ?: 0) > 0) {
                et_user_login_check_code.setText(code.toString())
            }
        }
    }
}
