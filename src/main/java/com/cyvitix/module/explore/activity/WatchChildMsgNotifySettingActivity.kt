/*
 * Sets which phone notifications are forwarded to a child watch, and the watch's anti-lose switch,
 * for the logged-in user. The msg toggles share one WatchMsgBean, and the anti-lose toggle uses
 * one WatchSettingBean. Each bean is loaded from preferences under a key ending in the user's uid,
 * seeded with defaults if absent, and written back whole on every toggle. Only the anti-lose
 * toggle also sends a command to the device. onResume checks the system's notification-listener
 * list each time and uses it to set the master switch and show or hide the per-app list.
 */
package com.cyvitix.module.explore.activity

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchMsgNotifySettingBinding
import com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.entity.WatchMsgBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.PreferencesUtils
import kotlinx.android.synthetic.main.activity_watch_msg_notify_setting.*

class WatchChildMsgNotifySettingActivity : BaseActivity<ActivityWatchMsgNotifySettingBinding, WatchMsgNotifySettingViewModel>() {
    override fun getTitleText(): CharSequence {
        return getString(R.string.msg_notify)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_msg_notify_setting
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchMsgNotifySettingViewModel {
        return WatchMsgNotifySettingViewModel(this)
    }

    override fun onResume() {
        super.onResume()
        // The tag "1" marks the next isChecked change as coming from code. The listener added by
        // an earlier onResume is still attached and ignores changes while the tag is set. The tag
        // is cleared after 500 ms, so user taps in that window are also ignored.
        item_app_switch.switchButton.tag = "1"
        item_app_switch.switchButton.isChecked = isEnabled()
        Handler().postDelayed({
            item_app_switch.switchButton.tag = null
        }, 500)
        item_app_switch.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag == null) {
                // A user toggle in either direction only calls gotoNotificationAccessSetting. The
                // switch state is not stored and is read again from the system on the next
                // onResume.
                gotoNotificationAccessSetting()
            }
        }
        // The per-app toggles are shown only while the app holds notification-listener access.
        if (isEnabled()) {
            ll_app_container.visibility = View.VISIBLE
        } else {
            ll_app_container.visibility = View.GONE
        }
    }

    override fun initViewObservable() {
        // The key is "watch_child_msg_setting" plus the uid, so each user has their own settings.
        // A null result means nothing has been stored yet.
        var msgSetting = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid) as WatchMsgBean?
        if (msgSetting == null) {
            // All forwarding starts off, and the defaults are saved at once, so later reads find a
            // stored object.
            msgSetting = WatchMsgBean()
            msgSetting!!.isOpenWechat = false
            msgSetting!!.isOpenQQ = false
            msgSetting!!.isOpenMSM = false
            msgSetting!!.isOpenSina = false
            msgSetting!!.isOpenSM = false
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }
        item_app_switch.setBottomLineVisibility(View.GONE)
        item_watch_msg_notify_sina.setBottomLineVisibility(View.GONE)
        // Each initial isChecked is set before its listener is attached, so loading the screen
        // does not trigger saves or permission requests.
        item_watch_msg_notify_wechat.switchButton.isChecked = msgSetting!!.isOpenWechat
        item_watch_msg_notify_wechat.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting!!.isOpenWechat = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }
        item_watch_msg_notify_qq.switchButton.isChecked = msgSetting!!.isOpenQQ
        item_watch_msg_notify_qq.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting!!.isOpenQQ = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }
        item_watch_msg_notify_sina.switchButton.isChecked = msgSetting!!.isOpenSina
        item_watch_msg_notify_sina.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting!!.isOpenSina = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }
        item_watch_msg_notify_phone.switchButton.isChecked = msgSetting!!.isOpenSM
        item_watch_msg_notify_phone.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting!!.isOpenSM = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            // The phone-call permission is requested only when the switch is turned on. Turning it
            // off only saves.
            if (isChecked) {
                PermissionUtil.requestPHONECALL(this) {

                }
            }
        }
        item_watch_msg_notify_sms.switchButton.isChecked = msgSetting!!.isOpenMSM
        item_watch_msg_notify_sms.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting!!.isOpenMSM = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            if (isChecked) {
                PermissionUtil.requestSMS(this) {

                }
            }
        }
        // Function settings are stored under a separate per-user key. Its defaults set lowPower,
        // antiLose and liftUpTheScreen to 1 and heatAuto and writhing to 0. Only antiLose is
        // edited on this screen.
        var functionSetting = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_child_function_msg_setting" + TokenManager.getInstance().uid) as WatchSettingBean?
        if (functionSetting == null) {
            functionSetting = WatchSettingBean()
            functionSetting!!.lowPower = 1
            functionSetting!!.antiLose = 1
            functionSetting!!.liftUpTheScreen = 1
            functionSetting!!.heatAuto = 0
            functionSetting!!.writhing = 0
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_function_msg_setting" + TokenManager.getInstance().uid, functionSetting)
        }
        item_watch_msg_notify_anti_lose.switchButton.isChecked = functionSetting!!.antiLose == 1
        item_watch_msg_notify_anti_lose.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            functionSetting!!.antiLose = if (isChecked) {
                1
            } else {
                0
            }
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_child_function_msg_setting" + TokenManager.getInstance().uid, functionSetting)
            // The new flag is saved first and then sent to the watch through setFindPhoneStatus.
            // Unchecking sends 0.
            DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(functionSetting!!.antiLose))
        }
    }

    /**
     * 判断是否开启读取通知栏权限
     */
    private fun isEnabled(): Boolean {
        val pkgName = getPackageName();
        // The system keeps this secure setting as a colon-separated list of flattened component
        // names. For example, "pkg.a/.Svc:pkg.b/.L" splits into two entries.
        val flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":");
            for ( name in names) {
                // Malformed entries make unflattenFromString return null and are skipped.
                var cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    // A match on package name alone is enough, whatever the component's class.
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        // An empty or missing setting, or no entry for this package, means access has not been
        // granted.
        return false;
    }
}
