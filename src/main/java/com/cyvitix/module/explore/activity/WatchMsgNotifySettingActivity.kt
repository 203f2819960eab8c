/*
 * Lets the user choose which phone notifications are forwarded to a paired watch, and whether the
 * watch's anti-lose function is on. onResume checks whether this app is among the system's enabled
 * notification listeners. It mirrors that into the master switch and shows or hides the per-app
 * list. initViewObservable loads two per-user objects from preferences, keyed by a prefix plus the
 * uid, and creates and saves defaults when they are absent. It binds each switch to one field and
 * writes the whole object back on every toggle; the anti-lose switch also sends a find-phone
 * status command to the device.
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
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.entity.WatchMsgBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.PreferencesUtils
import com.daltelor.widget.SettingItemView

/**
 * desc   : 消息提醒设置
 */
class WatchMsgNotifySettingActivity :
    BaseActivity<ActivityWatchMsgNotifySettingBinding, WatchMsgNotifySettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_msg_notify_setting
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.msg_notify)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchMsgNotifySettingViewModel {
        return WatchMsgNotifySettingViewModel(this)
    }

    override fun onResume() {
        super.onResume()

        // 设置初始值
        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.tag = "1"
        // The tag set just above marks this isChecked change as programmatic. On a second or later
        // resume, the listener attached by the previous onResume is still installed. Without the
        // tag, refreshing the state would run the listener and call gotoNotificationAccessSetting
        // even though the user never touched the switch.
        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.isChecked = isEnabled()
        // Handler() binds to the calling thread's Looper, here the main thread, so the tag is
        // cleared on the UI thread after 500 ms. Any toggle within that window is also ignored by
        // the listener's guard.
        Handler().postDelayed({
            findViewById<SettingItemView>(R.id.item_app_switch).switchButton.tag = null
        }, 500)
        // 设置监听
        findViewById<SettingItemView>(R.id.item_app_switch).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag != null) return@setOnCheckedChangeListener
            // 跳转系统设置页面
            gotoNotificationAccessSetting()
        }

        // 控制列表显示
        if (isEnabled()) {
            // The per-app switches are shown only while isEnabled() is true. Because this runs on
            // every resume, coming back from the system settings page updates the list's
            // visibility.
            findViewById<LinearLayout>(R.id.ll_app_container).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_app_container).visibility = View.GONE
        }
    }

    override fun initViewObservable() {

        //本地缓存手表消息设置
        val msgSetting =
            (PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid)
                ?: WatchMsgBean().apply {
                    // When no entry exists for this uid, all five forwarding flags start off. The
                    // default is saved at once so later reads return the stored object.
                    isOpenWechat = false
                    isOpenQQ = false
                    isOpenMSM = false
                    isOpenSina = false
                    isOpenSM = false
                }.also {
                    PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, it)
                }) as WatchMsgBean

        findViewById<SettingItemView>(R.id.item_app_switch).setBottomLineVisibility(View.GONE)
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).setBottomLineVisibility(View.GONE)

        //初始化
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_wechat).switchButton.isChecked = msgSetting.isOpenWechat
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_wechat).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting.isOpenWechat = isChecked
            // All the listeners share one msgSetting instance. Each save therefore writes all five
            // flags as currently held, including changes made earlier by other switches on this
            // screen.
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_qq).switchButton.isChecked = msgSetting.isOpenQQ
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_qq).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting.isOpenQQ = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).switchButton.isChecked = msgSetting.isOpenSina
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sina).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting.isOpenSina = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, msgSetting)
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_phone).switchButton.isChecked = msgSetting.isOpenSM
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_phone).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting.isOpenSM = isChecked
            // The flag is stored before the permission request, and the callback passed to
            // requestPHONECALL does nothing. The saved value therefore does not depend on the
            // request's outcome; the SMS switch below follows the same order.
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            if (isChecked) {
                PermissionUtil.requestPHONECALL(this) {
                }
            }
        }

        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sms).switchButton.isChecked = msgSetting.isOpenMSM
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_sms).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            msgSetting.isOpenMSM = isChecked
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_msg_setting" + TokenManager.getInstance().uid, msgSetting)
            if (isChecked) {
                PermissionUtil.requestSMS(this) {
                }
            }
        }


        val functionSetting =
            (PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().uid)
                ?: WatchSettingBean().apply {
                    // With no stored entry, lowPower, antiLose and liftUpTheScreen start at 1, and
                    // heatAuto and writhing at 0. This screen binds only antiLose to a switch.
                    lowPower = 1
                    antiLose = 1
                    liftUpTheScreen = 1
                    heatAuto = 0
                    writhing = 0
                }.also {
                    PreferencesUtils.putObject(
                        BaseApplication.getInstance(),
                        "watch_function_msg_setting" + TokenManager.getInstance().uid,
                        it
                    )
                }) as WatchSettingBean

        // antiLose is an int, so only the value 1 shows as checked; any other value shows
        // unchecked.
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton.isChecked = functionSetting.antiLose == 1
        // 手动操作
        findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            functionSetting.antiLose = if (isChecked) 1 else 0
            // The new value is persisted first, then the same number is passed to
            // setFindPhoneStatus and sent. For example, unchecking stores 0 and sends
            // setFindPhoneStatus(0).
            PreferencesUtils.putObject(
                BaseApplication.getInstance(),
                "watch_function_msg_setting" + TokenManager.getInstance().uid,
                functionSetting
            )
            // 发送指令
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(functionSetting.antiLose))
        }

    }

    /**
     * 是否开启app监听
     * @return Boolean
     */
    private fun isEnabled(): Boolean {
        val pkgName = packageName
        // This secure setting lists enabled notification listeners as flattened component names
        // joined by ':', for example "pkgA/pkgA.Svc:pkgB/.Listener". If it is null or empty, the
        // check is skipped and the method returns false.
        val flat =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            // dropLastWhile removes empty pieces left by a trailing ':'. Entries that
            // unflattenFromString cannot parse come back null and are skipped.
            val names = flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (i in names.indices) {
                val cn: ComponentName? =
                    ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    // A match on the package name alone is enough, whichever listener class of
                    // this package is registered. The loop returns on the first match.
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
