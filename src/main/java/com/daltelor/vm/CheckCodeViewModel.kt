/*
 * Wraps two verification-code checks from CommonInteractor, which report through RxSubscribe
 * callbacks, as RxJava Observables built from the phone (and, for the plain check, the area) in a
 * CodeManagerBean. Results pass from the callback straight into the emitter. Failures reach the
 * user as toasts or, when an account is disabled during login or registration, as a dialog that
 * initDialog builds and lowerDialog holds.
 */
package com.daltelor.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.daltelor.R
import com.daltelor.base.AppManager
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CheckCodeBean
import com.daltelor.entity.CodeManagerBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DialogBuild
import com.daltelor.utils.DialogFactory
import com.daltelor.utils.ToastUtils
import io.reactivex.Observable

class CheckCodeViewModel(context: Context) : BaseViewModel(context) {
    fun checkCode(verifyCode: String, codeBean: CodeManagerBean): Observable<CheckCodeBean> {
        // The emitter only gets a value and completes when the result is non-null. Error messages
        // are shown as a toast and also emitted downstream as an error.
        return Observable.create { emitter ->
            CommonInteractor().checkCode(codeBean.phone, codeBean.area, verifyCode, object : RxSubscribe<CheckCodeBean>(context) {
                override fun _onNext(t: CheckCodeBean?) {
                    t?.run {
                        emitter.onNext(this)
                        emitter.onComplete()

                    }
                }

                // A null or empty message skips the toast, but the stream still ends with an error
                // whose message may be null.
                override fun _onError(message: String?) {
                    if (!message.isNullOrEmpty())
                        showToast(message)
                    emitter.onError(Throwable(message))
                }
            })

        }
    }

    fun checkCodeByLoginOrRegister(verifyCode: String, codeBean: CodeManagerBean): Observable<CheckCodeBean> {
        return Observable.create { emitter ->
            CommonInteractor().checkCodeByLoginOrRegister(codeBean.phone, verifyCode, object : RxSubscribe<CheckCodeBean>(context) {
                // As in checkCode, a null body emits nothing and leaves the Observable open.
                override fun _onNext(t: CheckCodeBean?) {
                    t?.run {
                        emitter.onNext(this)
                        emitter.onComplete()
                    }
                }

                // This overrides onError itself, not only _onError, so the raw Throwable can be
                // checked as a ServerException. Downstream receives only a new Throwable carrying
                // the message, so the original type and stack trace are not passed on.
                override fun onError(e: Throwable) {
                    emitter.onError(Throwable(e.message))
                    // 20001：账号被禁用
                    if (e is ServerException && e.baseBean.code == RxHelper.CODE_ACCOUNT_DISABLED) {
                        // Each disabled-account error builds a fresh dialog and replaces any
                        // earlier one in lowerDialog before showing it.
                        initDialog()
                        lowerDialog?.show()
                        BaseApplication.getInstance().isAccountDisabled = false
                    } else {
                        showToast(e.message)
                    }
                }

                override fun _onError(message: String?) {
                    emitter.onError(Throwable(message))

                }
            })
        }
    }

    /**
     * Shared between initDialog and the onError handler, and null until the first disabled-account
     * error.
     */
    internal var lowerDialog: DialogBuild? = null

    internal fun initDialog() {
        lowerDialog = DialogFactory.buildTextViewDialog(AppManager.getAppManager().currentActivity(),
                "",
                false,
                context.getString(R.string.account_disable_content), false,
                context.getString(R.string.cancel),
                {
                    // lowerDialog is read only when a button is clicked, which is after
                    // buildTextViewDialog has returned and the result has been assigned.
                    lowerDialog!!.dismiss()
                },
                context.getString(R.string.copy_wechat_id),
                {
                    lowerDialog!!.dismiss()
                    // The clipboard service comes from the current activity rather than the view
                    // model's context, and the clip label is empty.
                    AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE).run {
                        (this as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "demo_wechat_id"))
                    }

                    ToastUtils.showDefaultToast(context.getString(R.string.is_copied))
                },
                true, false, false)
    }
}
