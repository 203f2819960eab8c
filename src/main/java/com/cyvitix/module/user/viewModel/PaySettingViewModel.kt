/*
 * Tracks whether the user has bound Alipay and has set a payment password, both read from
 * WalletManager wallet info, and drives the bind or unbind action. The bind status reloads on
 * every resume, so it reflects changes made on the unbind screen once the user returns.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import com.cyvitix.module.user.manager.WalletManager
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.AliAuthManager
import com.daltelor.utils.RouterUtil

class PaySettingViewModel(context: Context) : BaseViewModel(context) {

    var pwdSettingStatus = ObservableField<Boolean>(false)
    //是否已绑定支付宝
    var payBindStatus = ObservableField<Boolean>(false)

    override fun onResume() {
        super.onResume()
        loadBindStatus()
    }

    private fun loadBindStatus() {
        WalletManager.instance.loadWalletInfo()
            .map { it.isBindAlipay }
            .subscribe({
                payBindStatus.set(it)
                // notifyChange makes bound views update even when the new value equals the old
                // one.
                payBindStatus.notifyChange()
            }, {
                it.printStackTrace()
                // Null marks the status as unknown, and bindClick does nothing until a later load
                // succeeds.
                payBindStatus.set(null)
            })
    }


    /**
     * 加载钱包信息接口
     */
    fun loadWalletInfo() {
        WalletManager.instance.loadWalletInfo()
            .subscribe({
                pwdSettingStatus.set(it.isSettingPwd)
            }, {
                it.printStackTrace()
            })
    }


    /**
     * When bound, this routes to the unbind screen. When unbound, it runs Alipay authorization
     * and, if that succeeds, binds the returned userId and reloads the status.
     */
    fun bindClick() {
        payBindStatus.get()?.let {
            //已绑定，申请解绑
            if (it) {
                RouterUtil.build("/user/unbind/ali/auth/activity").launch()
            } else {
                //登录前先获取授权信息
                AliAuthManager.getInstance().aliAuth(
                    context as Activity, AliAuthManager.getInstance().buildAuthInfo()
                ) { aliPayBean ->
                    if (aliPayBean.isSuccess) {
                        WalletInteractor.bindAliAuth(aliPayBean.userId)
                            .subscribe({
                                loadBindStatus()
                            }, { it.printStackTrace() })
                    }
                }
            }
        }

    }

}
