/*
 * Drives the number-authentication screen. The init overrides give the base activity its layout,
 * the vm variable id and an OneKeyLoginViewModel. initViewObservable then creates authHelper and,
 * when the environment check passes, a CustomXmlConfig that sets up the auth page. Both fields
 * stay null until then, and uiConfig stays null when the check fails, which is why onResume and
 * onDestroy use safe calls.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityOneKeyLoginBinding
import com.cyvitix.module.user.onekeylogin.config.BaseUIConfig
import com.cyvitix.module.user.onekeylogin.config.CustomXmlConfig
import com.cyvitix.module.user.viewModel.OneKeyLoginViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * One-key login with the carrier's number authentication. Where the device offers none (no SIM, no
 * carrier gateway), or the authentication fails, the SMS-code login opens instead.
 */
class OneKeyLoginActivity : BaseActivity<ActivityOneKeyLoginBinding, OneKeyLoginViewModel>() {

    private var authHelper: PhoneNumberAuthHelper? = null
    private var uiConfig: BaseUIConfig? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_one_key_login
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): OneKeyLoginViewModel {
        return OneKeyLoginViewModel(this)
    }

    override fun initViewObservable() {
        authHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(result: String) {
                // A successful token is only shown as text in tvResult.
                binding.tvResult.text = result
            }

            override fun onTokenFailed(result: String) {
                toSmsLogin()
            }
        })
        if (!authHelper!!.checkEnvAvailable()) {
            toSmsLogin()
            return
        }
        uiConfig = CustomXmlConfig(this, authHelper)
        uiConfig!!.configAuthPage()
    }

    override fun onResume() {
        super.onResume()
        uiConfig?.onResume()
    }

    override fun onDestroy() {
        // The listener is cleared first, so a late token result no longer calls into this
        // activity.
        authHelper?.setAuthListener(null)
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.quitLoginPage()
        super.onDestroy()
    }

    private fun toSmsLogin() {
        // greenChannel skips ARouter interceptors for this jump, and finish then removes the
        // one-key screen from the back stack.
        RouterUtil.build("/user/login/activity")
            .withBoolean("isNotSimCard", true)
            .greenChannel()
            .launch()
        finish()
    }
}
