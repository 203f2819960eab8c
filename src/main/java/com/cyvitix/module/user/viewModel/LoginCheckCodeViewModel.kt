/*
 * Handles the step after a login code is verified. A first-time user is sent to the registration
 * info screen with the code bean, and this screen is finished. A returning user has TokenManager
 * initialised from the bean and an IM connection started with its imtoken. After 500 ms that user
 * is sent to the main page on a fresh task.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CheckCodeBean
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.sensorsData.bean.GetCodeDataBean
import com.daltelor.utils.RouterUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/***
 * @projectName:   Fate
 * @description:   登录校验的viewmodel
 */
class LoginCheckCodeViewModel(context: Context) : BaseViewModel(context) {
    /***
     * 点击下一步
     */
    fun next(checkCodeBean: CheckCodeBean){
        val sensorDataBean = GetCodeDataBean()
        // The label is register or login depending on isFirst, and it is stored on the analytics
        // bean.
        var serviceType = ""
        if (checkCodeBean.isFirst){
            serviceType = context.getString(R.string.register_single)
        }else{
            serviceType = context.getString(R.string.login)
        }
        sensorDataBean.serviceType = serviceType
        if (checkCodeBean.isFirst){
            // The loading indicator is dismissed before leaving, both here and in the timer branch
            // below.
            dismissLoading()
            RouterUtil.build("/user/register/info/activity")
                .withSerializable("codeBean", checkCodeBean)
                .greenChannel()
                .launch()
            finishSelf()
        }else{
            TokenManager.getInstance().init(checkCodeBean)
            ARouter.getInstance().navigation(IChatModuleService::class.java).getConnect(checkCodeBean.imtoken,object :IRongConnectCallback{
                override fun onError(errorCode: Int) {

                }

                override fun onSuccess(userid: String) {

                }

                override fun onTokenIncorrect() {

                }
            })
            // Navigation is driven by this fixed timer, which starts right after the connect call,
            // and not by the outcome of any connect callback.
            Observable.timer(500,TimeUnit.MILLISECONDS)
                .subscribe({
                    dismissLoading()
                    // NEW_TASK combined with CLEAR_TASK empties the existing task, so Back from
                    // the main page cannot return to the login screens.
                    RouterUtil.build("/newmainpage/main/activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()               },{
                    it.printStackTrace()
                })
        }
    }
}
