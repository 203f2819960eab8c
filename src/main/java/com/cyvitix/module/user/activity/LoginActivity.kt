/*
 * A phone-number login screen that gates first use behind a consent dialog, fills the agreement
 * names into the tips text and makes each one open its page, and turns taps on the next button
 * into a verification-code request. GetCodeViewModel sends that request, while LoginViewModel
 * shows toasts and loading and takes the finished CodeManagerBean through next(). Two
 * BaseApplication flags, kicked-off and account-disabled, are read and cleared on create and in
 * onNewIntent, so each notice appears once per time it is set. The area picker returns through
 * onActivityResult and rewrites the area label, which the length check compares with the area
 * captured during setup.
 */
package com.cyvitix.module.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityUserLoginBinding
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.viewModel.LoginViewModel
import com.cyvitix.module.user.widget.LoginCertificationDialog
import com.daltelor.BR
import com.daltelor.base.AppManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.CodeManagerBean
import com.daltelor.entity.GetCodeBean
import com.daltelor.http.RxHelper
import com.daltelor.http.exception.ServerException
import com.daltelor.manager.TokenManager
import com.daltelor.utils.DialogBuild
import com.daltelor.utils.DialogFactory
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.WebViewUtils
import com.daltelor.utils.constant.CityConstants
import com.daltelor.vm.GetCodeViewModel
import com.daltelor.widget.SeparatorPhoneClearEditView
import com.daltelor.widget.dialog.FateDialogFragment
import com.brinotor.fate.model.lib_counter_picker.entity.CounterBean
import com.jakewharton.rxbinding3.view.clicks

class LoginActivity :
    BaseActivity<ActivityUserLoginBinding, LoginViewModel>() {

    /**
     * Created in initViewModel. initViewModels unwraps it with !!, so it relies on initViewModel
     * having run first.
     */
    private var getCodeViewModel: GetCodeViewModel? = null
    /**
     * Only results carrying this request code are handled in onActivityResult; any other result is
     * passed to super and otherwise ignored.
     */
    private val REQUEST_CODE_CHOOSE_COUNTER = 12

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_login
    }

    override fun getNavigationIcon(): Int {
        // The isNotSimCard extra selects the white back icon. The !! means the launching intent
        // must carry extras, or this throws.
        return if (intent.extras!!.getBoolean("isNotSimCard", false)) {
            com.daltelor.R.mipmap.back_white_icon
        } else {
            super.getNavigationIcon()
        }
    }

    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>({
            // The navigation click finishes the screen only when isNotSimCard is false; with the
            // flag set, the click does nothing.
            if (!intent.extras!!.getBoolean("isNotSimCard", false)) {
                finish()
            }
        })
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): LoginViewModel? {
        getCodeViewModel = GetCodeViewModel(this)
        return LoginViewModel(this)
    }

    override fun initViewModels(): MutableList<BaseViewModel>? {
        // Registers the code view model with the base class alongside the LoginViewModel returned
        // by initViewModel.
        return arrayListOf(getCodeViewModel!!)
    }

    override fun initViewObservable() {
        if (intent.extras!!.getBoolean("isNotSimCard", false)) {
            findViewById<View>(R.id.vv_top_shadow).visibility = View.VISIBLE
        }
        // These two checks run again in onNewIntent, so a flag raised while this screen already
        // exists is also shown.
        kickoffDialog()
        accountDisable()
        // Consent gate: cancelling closes the screen. Confirming saves the consent through
        // isLoginRule(true), touches the CityConstants instance, starts label loading (its errors
        // are only printed), then closes the dialog.
        if (!TokenManager.isLoginRule()) {
            val certificationDialog = LoginCertificationDialog(this);
            certificationDialog.setCancelConsumer {
                finish()
            }
            certificationDialog.setConfirmConsumer {
                TokenManager.isLoginRule(true)
                CityConstants.getInstance(BaseApplication.getInstance())
                LabelManager.instance
                    .initLabel()
                    .subscribe({
                    }, {
                        it.printStackTrace()
                    })
                certificationDialog.dismiss()
            }
            certificationDialog.show()
        }
        // Fill the agreement names into the #1$#, #2$#, #3$# placeholders of the tips text
        val tvLoginPhoneInputTips = findViewById<TextView>(R.id.tv_login_phone_input_tips)
        // Each replace returns a new string, so the three are chained. A placeholder missing from
        // the text leaves that step unchanged.
        val loginPhoneInputTips = findViewById<TextView>(R.id.tv_login_phone_input_tips).text.toString()
        val userGuide = getString(R.string.user_guide)
        val replaceTips1 = loginPhoneInputTips.replace("#1$#", userGuide)
        val privacyAgreement = getString(R.string.privacy_agreement)
        val replaceTips2 = replaceTips1.replace("#2$#", privacyAgreement)
        val childrenYinsiXieyi = getString(R.string.children_yinsi_xieyi)
        val replaceTips = replaceTips2.replace("#3$#", childrenYinsiXieyi)
        tvLoginPhoneInputTips.text = replaceTips

        // Highlight each agreement name and open its page on click
        val userGuideName = getString(R.string.user_guide)
            // This must run after the text is replaced, because it searches the current text for
            // the agreement name. The three calls use the same colour, and each opens its own page
            // in a web view.
            TextUtils.setTextArrColor(
                findViewById<TextView>(R.id.tv_login_phone_input_tips), userGuideName,
                ContextCompat.getColor(
                this, R.color.color_F69346
            )
        ) {
            WebViewUtils.launch(this, "https://www.company.example/doc/User_agreement.html")
        }
        val childrenAgreementName = getString(R.string.children_yinsi_xieyi)
        TextUtils.setTextArrColor(
            findViewById<TextView>(R.id.tv_login_phone_input_tips), childrenAgreementName,
            ContextCompat.getColor(
            this, R.color.color_F69346
        )
        ) {
            WebViewUtils.launch(this, "https://www.company.example/doc/guardian_instructions.html")
        }
        val privacyAgreementName = getString(R.string.privacy_agreement)
        TextUtils.setTextArrColor(
            findViewById<TextView>(R.id.tv_login_phone_input_tips), privacyAgreementName,
            ContextCompat.getColor(
            this, R.color.color_F69346
        )
        ) {
            WebViewUtils.launch(this, "https://www.company.example/doc/Privacy_policy.html")
        }
        // Prefills the last saved login mobile and places the cursor at its end.
        findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).setText(
            TokenManager.getInstance().loginMobile
        )
        findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).setSelection(
            	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).text.toString().length
        )
        // The filters run in order and each one shows its own message. An empty number gets only
        // the hint, not the length error. A tap sends a request only when the number is present,
        // 13 characters long for the starting area, and the box is ticked.
        val defaultArea = findViewById<TextView>(R.id.tv_login_phone_area).text.toString()
        findViewById<View>(R.id.tv_login_phone_input_next).clicks()
            .filter {
                val phone = 	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).text.toString().trim()
                if (phone.isEmpty()) {
                    viewModel.showToast(getString(R.string.login_username_hint))
                }
                findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).text.toString().trim().isNotEmpty()
            }
            .filter {
                // Formatted phone input (with separators) is 13 characters long
                val isDefaultArea = findViewById<TextView>(R.id.tv_login_phone_area).text.toString() == defaultArea
                // For example, with the area unchanged, a formatted value of 12 characters shows
                // login_phone_error and stops the tap, while 13 passes. After another area is
                // picked, any length passes.
                if (isDefaultArea && findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).text.toString().trim().length != 13) {
                    viewModel.showToast(getString(R.string.login_phone_error))
                }
                !isDefaultArea || findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).text.toString().trim().length == 13
            }
            .filter {
                // An unticked box shows the consent reminder and stops this tap; the dialog's
                // button does nothing beyond closing it.
                if (!findViewById<CheckBox>(R.id.yinsi_checked).isChecked) {
                    FateDialogFragment.getSingleButtonInstance(
                        "",
                        getString(R.string.yinsi_tips), getString(R.string.confirm), 0
                    ) { _: View? ->
                    }.show(supportFragmentManager, "tipsss")
                }
                findViewById<CheckBox>(R.id.yinsi_checked).isChecked
            }
            .flatMap {
                // Loading is shown before the request. The bean sends phoneCode from the view
                // rather than its displayed text, with type 1.
                viewModel.showLoading()
                val codeManagerBean = CodeManagerBean()
                codeManagerBean.area = 	findViewById<TextView>(R.id.tv_login_phone_area).text.toString()
                codeManagerBean.phone = 	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).phoneCode
                codeManagerBean.type = 1
                getCodeViewModel!!.getCodeByLoginOrRegister(codeManagerBean)
                    .doOnError { throwable: Throwable? ->
                        viewModel.dismissLoading()
                        // The error path always hides loading first. A ServerException with code
                        // 2009 is handled like success: its data is cast to GetCodeBean, its code
                        // is copied onto a new bean, and the flow moves to next(). Any other
                        // ServerException shows its message, and other errors show nothing here.
                        if (throwable is ServerException) {
                            // Error 2009 carries the code in its data; continue with it
                            if (throwable.baseBean.code == 2009) {
                                val codeManagerBean = CodeManagerBean()
                                codeManagerBean.area = 	findViewById<TextView>(R.id.tv_login_phone_area).text.toString()
                                codeManagerBean.phone = 	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).phoneCode
                                codeManagerBean.showPhone =
                                	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input)
                                    	.text
                                    	.toString()
                                codeManagerBean.type = 1
                                codeManagerBean.code = (throwable.baseBean.getData() as GetCodeBean).code
                                viewModel.next(codeManagerBean)
                                return@doOnError
                            }
                        }
                        if (throwable is ServerException) {
                            ToastUtils.showDefaultToast(throwable.baseBean.msg)
                        }
                    }
                    .compose(RxHelper.errorEmpty())
            }.compose(RxHelper.errorEmpty())
            .subscribe({ bean: GetCodeBean? ->
                viewModel.dismissLoading()
                // The success path builds the same bean as the 2009 path but leaves code unset,
                // adding the formatted showPhone before calling next().
                val codeManagerBean = CodeManagerBean()
                codeManagerBean.area = 	findViewById<TextView>(R.id.tv_login_phone_area).text.toString()
                codeManagerBean.phone = 	findViewById<SeparatorPhoneClearEditView>(R.id.et_login_phone_input).phoneCode
                codeManagerBean.showPhone =   findViewById<SeparatorPhoneClearEditView>(
                    R.id.et_login_phone_input
                ).text.toString()
                codeManagerBean.type = 1
                viewModel.next(codeManagerBean)
            }) { throwable: Throwable ->
                viewModel.dismissLoading()
            }
        // Launches the area picker under REQUEST_CODE_CHOOSE_COUNTER; errors from the click stream
        // are only printed.
        findViewById<View>(R.id.tv_login_phone_area).clicks().subscribe({
            // Opens the country and region picker; its choice comes back in onActivityResult.
            RouterUtil.build("/user/choose/counter/area/activity").greenChannel()
                .launch(this, REQUEST_CODE_CHOOSE_COUNTER)
        }) { it.printStackTrace() }
    }

    /**
     * Rebuilt by initDialog each time the disabled flag is seen, then shown by accountDisable.
     */
    private var lowerDialog: DialogBuild? = null

    /**
     * Reruns both notice checks when the existing activity receives a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        kickoffDialog()
        accountDisable()
    }

    /**
     * The flag is cleared before the dialog is shown, so repeated calls show it only once until
     * something sets the flag again.
     */
    fun kickoffDialog() {
        if (BaseApplication.getInstance().isKickedOffTheLine) {
            BaseApplication.getInstance().isKickedOffTheLine = false
            FateDialogFragment.getSingleButtonInstance(
                "", getString(
                    R.string.this_account_in_other_login
                ), getString(R.string.confirm), 0
            ) { _: View? ->
            }.show(supportFragmentManager, "tipsss")
        }
    }

    /**
     * Uses the same read-and-clear pattern as kickoffDialog, building the dialog before showing
     * it.
     */
    fun accountDisable() {
        if (BaseApplication.getInstance().isAccountDisabled) {
            BaseApplication.getInstance().isAccountDisabled = false
            initDialog()
            lowerDialog?.show()
        }
    }

    /**
     * The dialog is built on AppManager's current activity, not necessarily this one. Its first
     * button only dismisses. The second dismisses, copies a fixed text and shows a copied toast.
     */
    private fun initDialog() {
        val activity = AppManager.getAppManager().currentActivity()
        lowerDialog = DialogFactory.buildTextViewDialog(
            activity, "", false, getString(com.daltelor.R.string.account_disable_content), false, getString(
                R.string.cancel
            ), { aBoolean: Any? -> lowerDialog!!.dismiss() }, getString(
                com.daltelor.R.string.copy_wechat_id
            ), {
                lowerDialog!!.dismiss()
                val cmb = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries the fixed text given here under an empty label.
                cmb.setPrimaryClip(ClipData.newPlainText("", "support_account"))
                ToastUtils.showDefaultToast(getString(com.daltelor.R.string.is_copied))
            }, true, false, false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires an OK result, non-null data and the matching request code. The picked code gets
        // a plus prefix, so a code of 44 becomes "+44". Any label other than the one captured at
        // setup turns off the 13-character check.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_CHOOSE_COUNTER) {
            val counterBean = data.getSerializableExtra("counter") as CounterBean
        	findViewById<TextView>(R.id.tv_login_phone_area).text = "+" + counterBean.code
        }
    }
}
