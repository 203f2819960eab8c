/*
 * Drives the login screen. next stores a time of 60 on the code bean and passes the bean to the
 * code check screen as a serializable extra.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CodeManagerBean
import com.daltelor.utils.RouterUtil

/***
 * @projectName:   Fate
 * @description:   登录界面viewModel
 */
class LoginViewModel(context: Context) : BaseViewModel(context) {
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 点击下一步
     */
    fun next(codeBean: CodeManagerBean){
        codeBean.setTime(60)
        // greenChannel makes ARouter skip its interceptors for this navigation.
        RouterUtil.build("/user/login/check/code/activity")
            .withSerializable("codeBean", codeBean)
            .greenChannel()
            .launch()
    }

}
