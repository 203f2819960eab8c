/*
 * Shows the connect-watch screen reached after registration. It loops a watch animation and, after
 * camera permission, opens the scan screen with the bound MAC, or sends the user to login when no
 * token is stored. Both a RESULT_OK from the scan and a WATCH3_CONNECT_SUCCESS bus event route to
 * the main page with both indices set to 1 and finish this screen. Back presses are swallowed, so
 * the user leaves through connecting or the switch button. The animation drawable is held so
 * onDestroy can stop it.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityRegisterConnectDeviceBinding
import com.daltelor.activity.CustomizeScanActivity
import com.daltelor.base.AppManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import kotlinx.android.synthetic.main.activity_register_connect_device.*
import com.jakewharton.rxbinding3.view.clicks

class RegisterConnectDeviceActivity : BaseActivity<ActivityRegisterConnectDeviceBinding, BaseViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_register_connect_device

    /**
     * The empty override drops the back press, so this screen cannot be left with the back key.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Opting into the bus is what makes eventComing receive connection events.
     */
    override fun registerRxBus() = true

    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        // A connection reported over the bus takes the same route as a successful scan result, so
        // either path leaves this screen.
        if (t?.what == CommonEventConstants.BraceletEvent.WATCH3_CONNECT_SUCCESS) {
            RouterUtil.build("/newmainpage/main/activity")
                    .withInt("firstIndex", 1)
                    .withInt("secondIndex", 1)
                    .launch()
            finish()
        }
    }

    override fun initViewObservable() {
        img_watch_setting_watch.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.anim_watch_icon))
        // Kept in mAnimation so onDestroy can stop it.
        mAnimation = img_watch_setting_watch.drawable as AnimationDrawable?
        mAnimation!!.start()
        AppManager.getAppManager().finishAllBugRegisterConnectActivity()

        tv_connect.clicks().subscribe({
            // The scan screen opens only when permission is granted, and a missing token sends the
            // user to login instead.
            PermissionUtil.requestCAMERA(this, { granted ->
                if (granted) {
                    if (TextUtils.isEmpty(TokenManager.getInstance().token)) {
                        PreferencesUtils.processLoginJump(this)
                    } else {
                        val bind_mac = ClientManager.getInstance().mac
                        // Carries the current MAC from ClientManager and marks the scan as coming
                        // from registration; request code 1 is matched in onActivityResult.
                        val intent = Intent(this, CustomizeScanActivity::class.java)
                        intent.putExtra("bind_mac", bind_mac)
                        intent.putExtra("scan_type", 2)
                        intent.putExtra("isRegister", true)//是否注册成功进入连接
                        startActivityForResult(intent, 1)
                    }
                }
            })
        }, {
            it.printStackTrace()
        })

        tv_switch.clicks().subscribe({
            // FLAG_ACTIVITY_CLEAR_TASK removes this activity along with the rest of the task, so
            // no finish call is needed here.
            RouterUtil.build("/newmainpage/main/activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()
        }, {
            it.printStackTrace()
        })

        tv_sm_watch_about.clicks().subscribe({
        }, {
            it.printStackTrace()
        })
    }

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1 moves on; any other result keeps the user on this
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {//连接成功切换回主页面
                    RouterUtil.build("/newmainpage/main/activity")
                            .withInt("firstIndex", 1)
                            .withInt("secondIndex", 1)
                            .launch()
                    this.finish()
                }
            }
        }
    }

    private var mAnimation: AnimationDrawable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the looping animation and drops the reference once the screen is destroyed.
        mAnimation?.stop()
        mAnimation = null
    }
}
