/*
 * Shows and stores the watch's message-notification settings and the watch's anti-lose switch. On
 * each resume, the top switch is set from whether this app holds notification-listener access, and
 * the per-app container is shown only when it does. initViewObservable loads two preference
 * objects keyed by a prefix plus the current user's uid, and saves defaults when either is
 * missing. Each switch writes its new value into the shared object and saves the whole object
 * again. Only the anti-lose toggle also sends a command to the watch.
 */
package com.cyvitix.module.explore.activity

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchMsgNotifySettingBinding
import com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.entity.WatchMsgBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.PreferencesUtils
import com.daltelor.widget.SettingItemView

class WatchTwoMsgNotifySettingActivity:BaseActivity<ActivityWatchMsgNotifySettingBinding, WatchMsgNotifySettingViewModel>() {
    override fun getTitleText(): CharSequence = getString(R.string.msg_notify)

    override fun initContentView(savedInstanceState: Bundle?): Int =  R.layout.activity_watch_msg_notify_setting

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): WatchMsgNotifySettingViewModel {
        return WatchMsgNotifySettingViewModel(this)
    }

    override fun onResume() {
        super.onResume()
        // The "1" tag marks the next isChecked change as made by code. On a later resume the
        // listener from the earlier resume is still attached, and without the tag that change
        // would open the access settings screen. The tag is cleared after 500 ms, so only taps
        // after that reach the listener.
        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.tag = "1"
        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.isChecked = isEnabled
        Handler().postDelayed(Runnable {
            findViewById<SettingItemView>(R.id.item_app_switch).switchButton.tag = null
        }, 500)

        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.setOnCheckedChangeListener { button, _ ->
            if(button.tag != null) return@setOnCheckedChangeListener
            // Any user toggle, on or off, goes to the access settings screen instead of changing
            // state here. The switch is set from isEnabled again on the next resume.
            gotoNotificationAccessSetting()
        }

        //判断应用通知权限是否打开了
        findViewById<LinearLayout>(R.id.ll_app_container).visibility = if(isEnabled) View.VISIBLE else View.GONE
    }

    override fun initViewObservable() {
        // The uid suffix gives each user separate flags. When nothing is stored, all five flags
        // start off and are saved at once.
        var msgSetting = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid)
        if(msgSetting == null) {
            msgSetting = WatchMsgBean().apply {
                isOpenWechat = false
                isOpenQQ = false
                isOpenMSM = false
                isOpenSina = false
                isOpenSM = false
            }
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        } else {
            msgSetting as WatchMsgBean
        }
        findViewById<SettingItemView>(R.id.item_app_switch).setBottomLineVisibility(View.GONE)
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).setBottomLineVisibility(View.GONE)

        // The isChecked value is set before the listener is attached, so loading does not trigger
        // a save. Every listener changes the same msgSetting instance, so each save holds the
        // current value of all five flags.
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_wechat).switchButton.isChecked = (msgSetting as WatchMsgBean).isOpenWechat
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_wechat).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (msgSetting as WatchMsgBean).isOpenWechat = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)

        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_qq).switchButton.isChecked = (msgSetting as WatchMsgBean).isOpenQQ
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_qq).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (msgSetting as WatchMsgBean).isOpenQQ = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).switchButton.isChecked = (msgSetting as WatchMsgBean).isOpenSina
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (msgSetting as WatchMsgBean).isOpenSina = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }

        // The phone item drives isOpenSM, and the sms item below drives isOpenMSM.
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_phone).switchButton.isChecked = (msgSetting as WatchMsgBean).isOpenSM
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_phone).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (msgSetting as WatchMsgBean).isOpenSM = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            // Permission is requested only when the switch turns on. The result is ignored, so the
            // flag stays saved as true even if the user denies it.
            if(isChecked) {
                //申请电话权限,结果不做处理
                PermissionUtil.requestPHONECALL(this) { }
            }
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sms).switchButton.isChecked = (msgSetting as WatchMsgBean).isOpenMSM
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sms).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (msgSetting as WatchMsgBean).isOpenMSM = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            if(isChecked) {
                //申请短信权限,结果不做处理
                PermissionUtil.requestSMS(this) { }
            }
        }

        // The defaults store 1 for on and 0 for off: lowPower, antiLose and liftUpTheScreen start
        // on, while heatAuto and writhing start off.
        var functionSetting = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_two_function_msg_setting" + TokenManager.getInstance().uid)
        if(functionSetting == null) {
            functionSetting = WatchSettingBean().apply {
                lowPower = 1
                antiLose = 1
                liftUpTheScreen = 1
                heatAuto = 0
                writhing = 0
            }
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_function_msg_setting" + TokenManager.getInstance().uid, functionSetting)
        } else {
            functionSetting as WatchSettingBean
        }

        // Only a stored value of exactly 1 shows as on; any other number shows off.
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton.isChecked = (functionSetting as WatchSettingBean).antiLose == 1
        // The value is saved first and then sent as the watch's find-phone status. For example,
        // switching on stores antiLose = 1 and sends setFindPhoneStatus(1). The initial isChecked
        // is set before this listener exists, so opening the screen sends nothing.
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            (functionSetting as WatchSettingBean).antiLose = if(isChecked) 1 else 0
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_two_function_msg_setting" + TokenManager.getInstance().uid, functionSetting)
            //同步防丢状态到手表
            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus((functionSetting as WatchSettingBean).antiLose))
        }
    }


    /**
     * Checks whether this app holds notification-listener access. It reads the secure setting that
     * lists enabled listeners as flattened component names separated by colons.
     */
    private val isEnabled: Boolean
        get() {
            val pkgName = packageName
            val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
            // A null or empty setting means no listener is enabled, so the result is false.
            if (!TextUtils.isEmpty(flat)) {
                // For example, "com.a/.S:com.b/.L" splits into two entries. Trailing empty pieces
                // are dropped.
                val names = flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in names.indices) {
                    // Entries that cannot be parsed come back null and are skipped. The result is
                    // true as soon as any entry's package matches this app's package.
                    val cn = ComponentName.unflattenFromString(names[i])
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
