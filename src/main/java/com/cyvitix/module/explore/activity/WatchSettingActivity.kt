/*
 * Shows the watch settings screen. It shows the connected watch's battery and charge state and
 * lets the user mark the current device address as the base device. It also opens the
 * notification, about, unbind and firmware update pages, and checks a server for newer firmware.
 * Device state is read from the shared ClientManager and DeviceOrder singletons, while bus events
 * drive refreshes: one copies the connection flag into viewModel.connectStatus, whose callback
 * redraws the battery badge, and another re-runs the firmware check. The version field links
 * getVersion, which fills it when the server reports a newer vcode, to the firmware item's click
 * handler that starts the update flow.
 */
package com.cyvitix.module.explore.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchSettingBinding
import com.cyvitix.module.explore.vm.WatchSettingViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.WebViewUtils
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.roundview.RoundTextView

class WatchSettingActivity :
    BaseActivity<ActivityWatchSettingBinding, WatchSettingViewModel>() {
    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_watch_setting
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Returning true opts this screen into the Rx bus; eventComing below handles the events it
     * delivers.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initViewModel(): WatchSettingViewModel? {
        return WatchSettingViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.watch_setting)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the watch animation started in initViewObservable and drops the reference so the
        // drawable is not left running after the screen goes away.
        if (mAnimation != null) {
            mAnimation!!.stop()
            mAnimation = null
        }
    }

    /**
     * The base-device row is visible only when a device object exists and its watchType is 3. The
     * set button and the base label use opposite results of BaseDevice.isBaseDevice for the
     * current address, so exactly one of them shows. It is re-run after setBaseDevice so the
     * button swaps to the label.
     */
    fun initBaseDevice(){
        findViewById<FrameLayout>(R.id.flBaseDevice).show(ClientManager.getInstance().device!= null && ClientManager.getInstance().device.watchType == 3)
        findViewById<RoundTextView>(R.id.toSetBase).show(!BaseDevice.isBaseDevice(ClientManager.getInstance().address))
        findViewById<TextView>(R.id.tvBase).show(BaseDevice.isBaseDevice(ClientManager.getInstance().address))
    }

    override fun initViewObservable() {

        initBaseDevice()
        findViewById<RoundTextView>(R.id.toSetBase).onClick {
            // The confirmation names the device. Only the confirm action stores the address as
            // base device and refreshes the row; cancel passes null, so it adds no action.
            FateDialogFragment.getInstance("是否确定将${ClientManager.getInstance().device?.deviceName}设置为主设备？",getString(R.string.confirm),getString(R.string.cancel),{
                BaseDevice.setBaseDevice(ClientManager.getInstance().address)
                initBaseDevice()
            }, null
            )
                .show(supportFragmentManager,"logout_update")
        }
        (findViewById<ImageView>(R.id.img_watch_setting_watch)).setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.anim_watch_icon)
        )
        // The image is set from the animation resource just above because this cast needs the
        // ImageView's drawable to be an AnimationDrawable; any other drawable would throw
        // ClassCastException here.
        mAnimation = (findViewById<ImageView>(R.id.img_watch_setting_watch)).drawable as AnimationDrawable
        mAnimation!!.start()
        // Asks the watch for its version over the device protocol, then checks the server at once
        // with whatever version ClientManager already holds; eventComing runs the check again
        // later.
        DeviceOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.getDeviceVersion(), "getDeviceVersion")
        getVersion()
        findViewById<SettingItemView>(
                R.id.item_watch_setting_msg_notify
            ).clicks().compose(RxHelper.errorEmpty()).subscribe(
            { viewModel.msgNotifyClick() },
            { it.printStackTrace() })
        findViewById<TextView>(
                R.id.tv_watch_setting_disconnect
            ).clicks().compose(RxHelper.errorEmpty()).subscribe(
            { viewModel.disConnectClick() },
            { it.printStackTrace() })
        findViewById<SettingItemView>(
                R.id.item_watch_setting_about_watch
            ).clicks()
            .subscribe(
                { WebViewUtils.launch(this, "https://docs.watchmaker.example/doc/About_Watch.html") },
                { it.printStackTrace() })
        (findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)).setBottomLineVisibility(
            View.GONE
        )

        findViewById<SettingItemView>(
                R.id.item_watch_setting_bind
            ).clicks().subscribe(
            {
                // Unbinding needs a live connection; without one a not-connected toast is shown
                // instead.
                if (DeviceOrder.isConnect) {
                    PageJumpUtils.jumpPage("/explore/WatchUnbindActivity")
                } else {
                    viewModel.showToast(getString(R.string.device_not_connect))
                }
            },
            { it.printStackTrace() })

        findViewById<SettingItemView>(
                R.id.item_watch_setting_firmware_version
            ).clicks().subscribe(
            {
                // Does nothing until getVersion has stored a newer version. The test is a plain
                // string comparison after lowercasing and removing every 'v' from the device
                // version. For example, device 'V1.2.0' becomes '1.2.0', and server vcode '1.3.0'
                // sorts above it, so the update proceeds.
                version?.let {
                    if (it.vcode!!.lowercase() > ClientManager.getInstance().device!!.version!!.lowercase().replace("v",""))
                        if (DeviceOrder.isConnect) {
                            // watchType 3 goes to the health module's OTA page with watchType 1
                            // and the bean; other watches go to the DFU update page with the bean
                            // under the key 'bean'.
                            if(ClientManager.getInstance().device.watchType == 3){
                                RouterUtil.build("/module_health/ota_update")
                                    .withInt("watchType",1)
                                    .withSerializable("deviceVersionBean",version!!)
                                    .launch(this)
                            }else {
                                PageJumpUtils.jumpPageWithSerializable("/explore/DfuUpdateActivity",
                                    version,"bean")
                            }
                        } else {
                            viewModel.showToast(getString(R.string.device_not_connect))
                        }
                }
            },
            { it.printStackTrace() }
        )

        // Draws the badge once now, then redraws it whenever connectStatus reports a change;
        // eventComing sets connectStatus from DeviceOrder.isConnect.
        updateWatchStatus()
        viewModel.connectStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateWatchStatus()
            }
        })
    }

    /**
     * Acts only while connected; when disconnected the badge keeps its last background, text and
     * icon. Charging picks the charging background and icon, otherwise the plain ones. The text is
     * the quantity plus a percent sign, so 80 gives '80%'.
     */
    private fun updateWatchStatus() {
        if (DeviceOrder.isConnect) {
            if (DeviceOrder.isCharge) {
                findViewById<TextView>(R.id.tv_watch_charge)
                    .setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.corner_watch_chargeing_bg
                        )
                    )
                findViewById<TextView>(R.id.tv_watch_charge).setText("" + DeviceOrder.quantity + "%")
                val drawable =
                    resources.getDrawable(R.mipmap.watch_setting_chargeing_icon)
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; the default bounds are empty and the icon would not
                // appear.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tv_watch_charge)
                    .setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
            } else {
                findViewById<TextView>(R.id.tv_watch_charge)
                    .setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.corner_watch_charge_bg
                        )
                    )
                findViewById<TextView>(R.id.tv_watch_charge).setText("" + DeviceOrder.quantity + "%")
                val drawable =
                    resources.getDrawable(R.mipmap.watch_setting_charge_icon)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tv_watch_charge)
                    .setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
            }
        }
    }

    /**
     * 20001 copies the connection flag into connectStatus, which reaches updateWatchStatus through
     * the callback. 20004 refreshes only the percentage text and leaves the background and icon as
     * they are. 20005 re-runs the firmware check, and 20002 and 20013 both close the screen.
     */
    override fun eventComing(event: BusEvent) {
        if (event.what == 20001) {
            viewModel.connectStatus.set(DeviceOrder.isConnect)
        } else if (event.what == 20004) {
            (findViewById<TextView>(R.id.tv_watch_charge)).setText(
                "" + DeviceOrder.quantity + "%"
            )
        }else if(event.what == 20005){
            getVersion()
        }else if(event.what == 20002){
            finish()
        }else if(event.what == 20013){
            finish()
        }
    }

    /**
     * Holds the newer firmware bean found by getVersion. It stays null until the server reports a
     * vcode above the device version, and the firmware click does nothing while it is null.
     */
    var version : DeviceVersionBean? = null

    //获取版本
    fun getVersion() {
        // The request goes out only when a device object exists and its version is non-empty. The
        // version is sent as stored, with 'watch3' chosen for watchType 3 and 'watch2' otherwise.
        if(ClientManager.getInstance().device != null) {
            if (ClientManager.getInstance().device?.version!!.length > 0) {
                CommonInteractor().getDeviceVersionWatch3((if(ClientManager.getInstance().device!= null && ClientManager.getInstance().device.watchType==3) "watch3" else "watch2"),ClientManager.getInstance().device?.version,object :RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()){

                    // A non-empty vcode above the normalized device version stores the bean, shows
                    // the update text, arrow and red dot, and returns. Every other result,
                    // including a null bean, falls through to show the current version with no
                    // arrow or dot.
                    override fun _onNext(t: DeviceVersionBean?) {
                        if(t != null){
                            if(t!!.vcode!!.length > 0 )
                                if(t!!.vcode!!.lowercase() > ClientManager.getInstance().device!!.version!!.lowercase().toLowerCase().replace("v","")){
                                    version = t
                                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                        .setRightText(getString(R.string.check_will_update_version))
                                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                        .setRightIconVis(true)
                                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                        .setRedDotVisible(View.VISIBLE)
                                    return
                                }
                        }
                        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                            .setRedDotVisible(View.GONE)
                        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                            .setRightIconVis(false)
                        ClientManager.getInstance().device?.let {
                            it.version?.let {
                                findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                    .setRightText(
                                        getString(R.string.current_version) + it
                                    )
                            }
                        }
                    }

                    // Left empty; failure handling is done in onError below.
                    override fun _onError(message: String?) {

                    }

                    // super.onError runs first. A NullPointerException is treated like the
                    // no-update case and shows the current version. Any other error only shows the
                    // no-network toast and leaves the item unchanged.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if(e is NullPointerException){
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                .setRightIconVis(false)
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                .setRedDotVisible(View.GONE)
                            ClientManager.getInstance().device?.let {
                                it.version?.let {
                                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
                                        .setRightText(
                                            getString(R.string.current_version) + it
                                        )
                                }
                            }
                        }else {
                            viewModel.showToast(getString(R.string.cannot_connet_net))
                        }
                    }
                })
            }
        }
    }

    /**
     * Set in initViewObservable and cleared in onDestroy.
     */
    private var mAnimation : AnimationDrawable?= null
}
