package com.cyvitix.module.user.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.testing.TestBackend
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log out from the settings: the login and the IM connection are dropped and the login screen comes back. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun loggingOutDropsTheLoginAndTheImAndOpensTheLoginScreen() {
        TestBackend.start()
        val uid = TestBackend.login()
        // the server's login answer carries the avatar, which the IM profile is built from
        TokenManager.getInstance().init(TokenManager.getInstance().login.also { it.imageurl = "https://oss.example/avatar/$uid.png" })
        // connected to the IM as the login screen does; the connect also asks the server for the system accounts' names
        var connected = false
        RongUserInfoManager.getInstance().clear()
        ARouter.getInstance().navigation(IChatModuleService::class.java).getConnect(TokenManager.getInstance().imToken,
            object : IRongConnectCallback {
                override fun onSuccess(userid: String?) {
                    connected = true
                }

                override fun onTokenIncorrect() {}

                override fun onError(errorCode: Int) {}
            })
        TestBackend.await { connected && listOf("10", "20", "88", "100").all { RongUserInfoManager.getInstance().getUserInfo(it) != null } }
        assertEquals(uid.toString(), RongIMClient.getInstance().currentUserId)

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_setting_login_out).performClick()
        TestBackend.await { settings.supportFragmentManager.findFragmentByTag("del") != null }
        (settings.supportFragmentManager.findFragmentByTag("del") as DialogFragment).requireView()
            .findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        TestBackend.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertNull(TokenManager.getInstance().login)
        assertNull(RongIMClient.getInstance().currentUserId)
    }
}
