/*
 * Checks a wallet password by sending its MD5 digest to WalletInteractor.checkPwd and emits only
 * the response code.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.string.MD5
import io.reactivex.Observable

class RecoverNowPwdViewModel(context: Context) : BaseViewModel(context) {

    fun checkPwd(pwd: String): Observable<String> = WalletInteractor.checkPwd(MD5.getStringMD5(pwd))
        .map { it.code }

}
