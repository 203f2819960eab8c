/*
 * Submits the new payment password with the user's mobile number and the transit code. The
 * password is sent as its MD5 hash in both password arguments. On success it shows a toast, sets
 * RESULT_OK on the hosting activity and finishes it.
 */
package com.daltelor.pay

import android.app.Activity
import android.content.Context
import com.daltelor.R
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.string.MD5

/**
 * 支付密码设置
 */
class PaySettingViewModel(context: Context) : BaseViewModel(context) {

    fun confirm(code: String, pwd: String) {
        CommonInteractor()
            .payPwdSetting(TokenManager.getInstance().login.mobile,
                code,
                MD5.getStringMD5(pwd),
                MD5.getStringMD5(pwd))
            .subscribe({
                showToast(context.getString(R.string.set_payment_password_successfully))
                (context as Activity).setResult(Activity.RESULT_OK)
                finishSelf()
            }, {
                it.printStackTrace()
            })
    }
}
