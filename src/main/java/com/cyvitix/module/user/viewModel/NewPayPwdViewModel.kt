/*
 * Sends payment-password requests for the logged-in user's mobile number, always hashing the
 * entered password with MD5 first. Each of the three flows shows a toast on success, sets
 * RESULT_OK on the hosting Activity and finishes it. On failure a flow only prints the stack
 * trace, and the screen stays open. The context must be an Activity, because every success path
 * casts it.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context
import com.cyvitix.module.user.R
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.string.MD5

class NewPayPwdViewModel(context: Context) : BaseViewModel(context) {

    /**
     * 确认设置密码找回
     */
    fun confirm(code: String, pwd: String) {
        CommonInteractor().setFindPwdSetting(
            TokenManager.getInstance().getLogin().mobile, code, MD5.getStringMD5(pwd)
        )
            .subscribe({
                showToast(context.getString(R.string.set_payment_password_successfully))
                (context as Activity).setResult(Activity.RESULT_OK)
                finishSelf()
            }, {
                it.printStackTrace()
            })

    }

    /**
     * 设置支付密码
     */
    fun firstSetPwd(pwd: String) {
        // First-time setup sends an empty code and passes the same hash as both of the last two
        // arguments.
        CommonInteractor().payPwdSetting(
            TokenManager.getInstance().getLogin().mobile,
            "",
            MD5.getStringMD5(pwd),
            MD5.getStringMD5(pwd)
        )
            .subscribe({
                showToast(context.getString(R.string.set_payment_password_successfully))
                (context as Activity).setResult(Activity.RESULT_OK)
                finishSelf()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 验证码修改密码
     */
    fun changePwd(code: String, pwd: String) {
        // The verification-code change sends the code, an empty third argument and the hash as the
        // fourth.
        CommonInteractor().payPwdSetting(
            TokenManager.getInstance().getLogin().mobile,
            code,
            "",
            MD5.getStringMD5(pwd)
        )
            .subscribe({
                showToast(context.getString(R.string.update_payment_password_successfully))
                (context as Activity).setResult(Activity.RESULT_OK)
                finishSelf()
            }, {
                it.printStackTrace()
            })
    }
}
