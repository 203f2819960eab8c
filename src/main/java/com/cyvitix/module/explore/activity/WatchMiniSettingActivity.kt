/*
 * Runs the settings page for a mini watch. On setup it asks the watch for its version, checks the
 * server for newer firmware, and ties clicks on the setting rows to a notification toggle, a
 * disconnect prompt, an about page, the unbind page and the firmware update page. getVersion's
 * callback fills the shared `version` field, and the firmware row's click handler reads it.
 * updateWatchStatus draws the charge badge from DeviceMiniOrder's connect, charge and quantity
 * values. Bus events push connection changes into viewModel.connectStatus, and its property
 * callback redraws the badge.
 */
package com.cyvitix.module.explore.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchMiniSettingBinding
import com.cyvitix.module.explore.vm.WatchSettingViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.MiniClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceNewVersionBean
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import java.io.Serializable

class WatchMiniSettingActivity : BaseActivity<ActivityWatchMiniSettingBinding, WatchSettingViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_mini_setting
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.watch_mini_setting)
    }

    /**
     * Nullable, so onDestroy stops the animation and drops the reference only when one is held.
     */
    private var mAnimation: AnimationDrawable? = null

    override fun onDestroy() {
        super.onDestroy()
        if (mAnimation != null) {
            mAnimation!!.stop()
            mAnimation = null
        }
    }

    override fun initViewObservable() {
        // The device query goes out through the repeating sender tagged "getDeviceVersion", and
        // the server check starts right away. Bus event 20005 runs getVersion again later.
        DeviceMiniOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.getDeviceVersion(), "getDeviceVersion")
        getVersion();
        val smsSwitch = findViewById<SettingItemView>(R.id.item_watch_setting_msg_notify)
        smsSwitch.clicks().compose(RxHelper.errorEmpty()).subscribe({
            // Each click on the message notify row is passed to the view model, which owns the
            // toggle.
            viewModel.msgNotifyClick()
        }, {
            it.printStackTrace()
        })
        val disconnect = findViewById<TextView>(R.id.tv_watch_setting_disconnect)
        disconnect.clicks().compose(RxHelper.errorEmpty()).subscribe({
            // On confirm the local channel list is cleared and the clear-channel command is sent.
            // Only that command's callback breaks the connection and closes the page, so the watch
            // gets the clear before the link drops.
            val dialog = TwoBtnDialogFragment.getInstance(
                getString(R.string.sure_break_device_for_watch_setting),
                getString(R.string.confirm), getString(R.string.cancel), 0,
                {
                    //删除所有通道
                    DeviceMiniOrder.dataInfoList.clear()
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                        //断开手环连接
                        DeviceMiniOrder.breakDevice()
                        finish()
                    }
                },
                null)
            dialog.show(supportFragmentManager, "clear")
        }, {
            it.printStackTrace()
        })
        val about = findViewById<SettingItemView>(R.id.item_watch_setting_about_watch)
        about.clicks().subscribe({
            WebViewUtils.launch(this, "https://www.vendor.example/doc/About_Watch.html")
        }, {
            it.printStackTrace()
        })
        val updateVersion = findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
        // The firmware row is drawn without its bottom divider.
        updateVersion.setBottomLineVisibility(View.GONE)
        val bind = findViewById<SettingItemView>(R.id.item_watch_setting_bind)
        bind.clicks().subscribe({
            // The unbind page opens only while connected; otherwise a toast explains that the
            // device is not connected.
            if (DeviceMiniOrder.isConnect) {
                PageJumpUtils.jumpPage("/explore/WatchMiniUnbindActivity")
            } else {
                viewModel.showToast(getString(R.string.device_not_connect))
            }
        }, {
            it.printStackTrace()
        })
        // The DFU page opens only after getVersion() has stored a server version whose vcode
        // differs from the device version.
        updateVersion.clicks().subscribe({
            // For example, a stored vcode "2.0" against device version "1.9" opens the DFU page
            // with the bean. If the values are equal, or nothing is stored, the click does
            // nothing.
            if (version != null && version!!.vcode!! != MiniClientManager.getInstance().device!!.version!!) {
                PageJumpUtils.jumpPageWithSerializable(
                    "/explore/DfuMiniUpdateActivity", version as Serializable, "bean"
                )
            }
        }, {
            it.printStackTrace()
        })
        // Draws the badge once now, because the property callback fires only on later changes.
        updateWatchStatus()
        viewModel.connectStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateWatchStatus()
            }
        })
    }
    /**
     * When disconnected it changes nothing, so the badge keeps whatever it last showed. When
     * connected, the charging flag picks the background and icon, and the text is the quantity
     * plus "%" (quantity 80 gives "80%").
     */
    private fun updateWatchStatus() {
        if(DeviceMiniOrder.isConnect){
            if(DeviceMiniOrder.isCharge){
                findViewById<TextView>(R.id.tv_watch_charge).background = ContextCompat.getDrawable(this,R.drawable.corner_watch_chargeing_bg)
                findViewById<TextView>(R.id.tv_watch_charge).text = "${DeviceMiniOrder.quantity}%"
                val drawable = resources.getDrawable(R.mipmap.watch_setting_chargeing_icon)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
            }else{
                findViewById<TextView>(R.id.tv_watch_charge).background = ContextCompat.getDrawable(this,R.drawable.corner_watch_charge_bg)
                findViewById<TextView>(R.id.tv_watch_charge).text = "${DeviceMiniOrder.quantity}%"
                val drawable = resources.getDrawable(R.mipmap.watch_setting_charge_icon)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
            }
        }
    }
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchSettingViewModel {
        return WatchSettingViewModel(this)

    }

    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * Event 20023 copies the connection flag into connectStatus, which triggers updateWatchStatus
     * through the callback. 20024 rewrites the percentage, 20005 repeats the server check, 20003
     * and 20025 close the page, and other codes are ignored.
     */
    override fun eventComing(t: BusEvent) {
        if (t.what == 20023) {//连接状态改变
            viewModel.connectStatus.set(DeviceMiniOrder.isConnect)
        } else if (t.what == 20024) {//电量改变
            // Only the text changes here; the charging background and icon stay until the next
            // connection-status redraw.
            findViewById<TextView>(R.id.tv_watch_charge).text = "${DeviceMiniOrder.quantity}%"
        } else if (t.what == 20005) {
            getVersion()
        } else if (t.what == 20003) {
            finish()
        } else if (t.what == 20025) {
            finish()
        }
    }

    /**
     * Set only when the server offers a different vcode. The else branch never clears it, so an
     * earlier value stays in place.
     */
    var version: DeviceVersionBean? = null;
    fun getVersion(){
        // With no device, or an empty device version, no request is made and the firmware row
        // keeps its layout text.
        if (MiniClientManager.getInstance().getDevice() != null) {
            if (!MiniClientManager.getInstance().getDevice().version.isNullOrEmpty()) {
                CommonInteractor().getDeviceVersionNew(object :
                    RxSubscribe<DeviceNewVersionBean>(BaseApplication.getInstance()) {
                    override fun _onNext(deviceVersionBean: DeviceNewVersionBean?) {
                        // The server's bracelet vcode must be non-empty and differ from the device
                        // version. Server "2.0" with device "1.9" stores the bean, shows the
                        // update text and shows the red dot. A match hides the dot and shows the
                        // current-version label followed by the device version.
                        if (deviceVersionBean?.braceletVersion != null && deviceVersionBean.braceletVersion!!.vcode!!.length > 0 &&
                            deviceVersionBean.braceletVersion!!.vcode!! != MiniClientManager.getInstance().device!!.version!!
                        ) {
                            //升级的版本
                            version = deviceVersionBean.braceletVersion
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(
                                getString(R.string.check_will_update_version)
                            )
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRedDotVisible(
                                View.VISIBLE
                            )
                        } else {
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRedDotVisible(
                                View.GONE
                            )
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(
                                getString(R.string.current_version) +
                                        MiniClientManager.getInstance().device!!.version!!
                            )
                        }
                    }

                    // A failed request shows a network toast and leaves the firmware row and
                    // `version` untouched.
                    override fun _onError(message: String?) {
                        viewModel.showToast(getString(R.string.cannot_connet_net))
                    }
                })
            }
        }
    }
}
