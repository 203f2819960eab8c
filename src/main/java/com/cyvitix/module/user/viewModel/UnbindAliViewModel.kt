/*
 * check hashes the password with MD5 before WalletInteractor.checkPwd, while unBind passes it to
 * unbindAliAuth as given.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.string.MD5

/**
 * 解绑认证的支付宝账号
 */
class UnbindAliViewModel(context: Context) : BaseViewModel(context) {

    fun unBind(pwd: String) = WalletInteractor.unbindAliAuth(pwd)

    fun check(pwd: String) = WalletInteractor.checkPwd(MD5.getStringMD5(pwd))
}
