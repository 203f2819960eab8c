/*
 * Drives the screen that lists bound watches. On setup it marks `DeviceOrder` as being in the
 * connect list and stops any running Bluetooth search. When there is no token and the app is not
 * an enabled notification listener, it shows a permission dialog that opens the
 * notification-access settings. A `BRACELET_BINDED` bus event closes the screen. On destroy it
 * clears the flag and, unless a device is connected or `getIsActiveBreak()` reports true, starts
 * auto-connection.
 */
package com.cyvitix.module.user.activity

import android.content.ComponentName
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Menu
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityWatchConnectBinding
import com.cyvitix.module.user.viewModel.WatchConnectViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.manager.TokenManager
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.NotifyPermissionFragment

private const val  REQUEST_CODE_SCAN_CONNECTION = 0x2006
class WatchConnectActivity : BaseActivity<ActivityWatchConnectBinding,WatchConnectViewModel>() {

    override fun getTitleText(): CharSequence = getString(R.string.have_bind_watchs)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_watch_connect

    override fun initViewObservable() {
        // Set before stopping the search, and reset in onDestroy, so other code reading this flag
        // sees the screen as open for its whole lifetime.
        DeviceOrder.isInConnectList = true
        ClientManager.getClient().stopSearch()
        // The dialog appears only when both hold: the token is null or empty, and this package is
        // absent from the notification-listener list.
        if (TextUtils.isEmpty(TokenManager.getInstance().getToken()) && !isEnabled) {
            //没有权限跳转设置打开
            NotifyPermissionFragment.getInstance {
                gotoNotificationAccessSetting()
            }.show(supportFragmentManager,"permission")
        }
    }

    override fun initVariableId(): Int = BR.vm
    /**
     * Recomputed on each read from the secure setting, so it reflects access granted in settings
     * while the screen was away.
     */
    private val isEnabled: Boolean
        get() {
            val pkgName = this.packageName
            val flat = Settings.Secure.getString(
                this.contentResolver,
                "enabled_notification_listeners"
            )
            // The setting holds colon-separated flattened component names. For example,
            // "a.b/.X:com.me/.Y" gives two entries, and only the second matches package "com.me".
            // A null or empty value means no listeners, so the result is false.
            if (!flat.isNullOrEmpty()) {
                val names: Array<String> =
                    flat.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (name in names) {
                    // Entries that cannot be parsed give null and are skipped rather than failing
                    // the check.
                    val cn: ComponentName? = ComponentName.unflattenFromString(name)
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    override fun initViewModel(): WatchConnectViewModel =
        WatchConnectViewModel(this).apply { afterCreate(false) }

    override fun eventComing(event: BusEvent?) {
        when(event!!.what){
            CommonEventConstants.BraceletEvent.BRACELET_BINDED ->{
                finish()
            }
        }
    }

    override fun registerRxBus(): Boolean = true

    /**
     * Expects the launching intent to carry extras, because `!!` throws otherwise. A "type" of 1
     * returns 0 as the menu id, and any other value, including a missing one, returns the scan
     * menu.
     */
    override fun getMenuLayoutId(): Int {
        val bundle = intent.extras
        return when (bundle!!.getInt("type", 0)){
            1 ->{
                0
            }
            else ->{
                R.menu.menu_scan
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val bundle = intent.extras
        // Only type 0 swaps in the custom action view. Other types that are not 1 still get the
        // scan menu, but with its default view.
        if (bundle!!.getInt("type", 0) == 0){
            val btBindStatus = menu!!.findItem(R.id.action_scan)
            btBindStatus.setActionView(R.layout.menu_action_scan)
            btBindStatus.actionView.setOnClickListener {
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceOrder.isInConnectList = false
        // Reconnects only when nothing is connected and the client does not report an active
        // break.
        if (!DeviceOrder.isConnect){
            if (!ClientManager.getInstance().getIsActiveBreak()){
             DeviceOrder.autoConnectionDevice()
            }
        }
    }

}
