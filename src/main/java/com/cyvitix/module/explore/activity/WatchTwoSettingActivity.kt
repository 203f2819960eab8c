/*
 * Shows the settings page for the connected watch: an animated watch icon, a battery badge, a
 * primary-device section, settings rows and a firmware-version row. On start it asks the watch for
 * its version over Bluetooth and checks the server for newer firmware. A newer result is kept in
 * `version`, and the firmware row's click handler reads it to choose an upgrade page. Battery and
 * connection state are read from DeviceWatchTwoOrder. Bus events and the view model's
 * connectStatus callback lead back to updateWatchStatus or getVersion, so the page redraws when
 * the watch reports new data.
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
import com.cyvitix.module.explore.databinding.ActivityWatchTwoSettingBinding
import com.cyvitix.module.explore.vm.WatchTwoSettingViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.StringUtils
import com.daltelor.utils.WebViewUtils
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.roundview.RoundTextView

class WatchTwoSettingActivity : BaseActivity<ActivityWatchTwoSettingBinding, WatchTwoSettingViewModel>() {
    /**
     * Frame animation on the watch icon, started in initViewObservable; it is held here so
     * onDestroy can stop it.
     */
    private var mAnimation: AnimationDrawable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_two_setting
    }


    override fun getTitleText(): CharSequence {
        return getString(R.string.watch_setting)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the icon animation and drops the reference once the activity is destroyed.
        mAnimation?.let {
            it.stop()
            mAnimation = null
        }
    }

    /**
     * Sets visibility from the current watch address and the stored base device. The whole section
     * shows only when watchType is 3 and some base device has been recorded. Inside it, the set
     * button and the label are exclusive: the button shows when this address is not the base
     * device, and the label shows when it is.
     */
    fun initBaseDevice() {
        findViewById<FrameLayout>(R.id.flBaseDevice).show(
            ClientTwoManager.getInstance().getDevice()?.watchType == 3 && BaseDevice.haveBaseDevice()
        )
        findViewById<RoundTextView>(R.id.toSetBase).show(!BaseDevice.isBaseDevice(ClientTwoManager.getInstance().getAddress()))
        findViewById<TextView>(R.id.tvBase)
            .show(BaseDevice.isBaseDevice(ClientTwoManager.getInstance().getAddress()))
    }

    override fun initViewObservable() {
        initBaseDevice()
        // Asks for confirmation using the device name. On confirm it records this watch's address
        // as the base device and reruns initBaseDevice, so the button is swapped for the label
        // right away.
        findViewById<RoundTextView>(R.id.toSetBase).onClick {
            val ignoreDialogFragment = FateDialogFragment.getInstance(
                "是否确定将" + ClientTwoManager.getInstance().getDevice()?.deviceName
                        + "设置为主设备？",
                getString(R.string.confirm),
                getString(R.string.cancel),
                {
                    BaseDevice.setBaseDevice(ClientTwoManager.getInstance().getAddress())
                    initBaseDevice()
                }, null
            )
            ignoreDialogFragment.show(supportFragmentManager, "logout_update")
        }
        findViewById<ImageView>(R.id.img_watch_setting_watch).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.anim_watch_icon
            )
        )
        // The cast works only because anim_watch_icon was just set as the image and inflates to an
        // animation list.
        mAnimation = findViewById<ImageView>(R.id.img_watch_setting_watch).drawable as AnimationDrawable
        mAnimation!!.start()

        // Requests the version from the watch through the repeating sender. getVersion then checks
        // the server with whatever version ClientTwoManager already holds, and returns early if
        // none is stored yet.
        DeviceWatchTwoOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.getDeviceVersion(), "getDeviceVersion")
        getVersion()


        // 消息提醒
        findViewById<SettingItemView>(R.id.item_watch_setting_msg_notify).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe({
                viewModel.msgNotifyClick()
            }, {
                it.printStackTrace();
            });
        // 断开连接
        findViewById<TextView>(R.id.tv_watch_setting_disconnect).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe({
                viewModel.disConnectClick()
            }, {
                it.printStackTrace();
            });
        // 关于手表
        findViewById<SettingItemView>(R.id.item_watch_setting_about_watch).clicks()
            .subscribe({
                // Opens the about-watch page in the in-app web view.
                WebViewUtils.launch(this, "https://docs.example/doc/About_Watch.html")
            }, {
                it.printStackTrace();
            });

        // 底部线
        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setBottomLineVisibility(View.GONE)
        //绑定设备
        findViewById<SettingItemView>(R.id.item_watch_setting_bind).clicks().subscribe({
            // The unbind page opens only while the watch is connected; otherwise a not-connected
            // toast is shown.
            if (DeviceWatchTwoOrder.isConnect) {
                PageJumpUtils.jumpPage("/explore/WatchTwoUnbindActivity")
            } else {
                viewModel.showToast(getString(R.string.device_not_connect))
            }
        }, {
            it.printStackTrace();
        });
        // 固件版本：有新版本时进入升级页
        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).clicks()
            .subscribe({
                // Versions are compared part by part in lowercase with every "v" removed from the
                // device side. For example, vcode "1.2.0" against device "V1.1.9" becomes "1.1.9",
                // which sorts lower, so the upgrade page opens.
                version?.let {
                    // version stays null until getVersion finds newer firmware, so with no newer
                    // firmware a click does nothing.
                    if (StringUtils.compareVersion(it.vcode!!.lowercase(),
                            ClientTwoManager.getInstance().getDevice().version!!.lowercase().replace("v", "")
                        ) > 0
                    ) {
                        if (DeviceWatchTwoOrder.isConnect) {
                            // For watchType 3, the health-module OTA route opens with watchType 2
                            // and the bean under deviceVersionBean. Other types open the DFU page
                            // with the bean under "bean".
                            if (ClientTwoManager.getInstance().device.watchType == 3) {
                                RouterUtil.build("/module_health/ota_update")
                                    .withInt("watchType", 2)
                                    .withSerializable("deviceVersionBean", version!!).launch(this)
                            } else
                                PageJumpUtils.jumpPageWithSerializable(
                                    "/explore/DfuWatchTwoUpdateActivity",
                                    version!!,
                                    "bean"
                                )
                        } else {
                            viewModel.showToast(getString(R.string.device_not_connect))
                        }
                    }
                }

            }, {
                it.printStackTrace();
            });

        // Draws the battery badge once at start; the callback below redraws it on every
        // connectStatus change.
        updateWatchStatus()

        viewModel.connectStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateWatchStatus()
            }
        })
    }

    /**
     * While connected, isCharge picks the background and icon, and the text is quantity plus a
     * percent sign, so 80 shows as "80%". While disconnected the badge is left as it was last
     * drawn.
     */
    private fun updateWatchStatus() {
        if (DeviceWatchTwoOrder.isConnect) {
            if (DeviceWatchTwoOrder.isCharge) {
                findViewById<TextView>(R.id.tv_watch_charge).background =
                    ContextCompat.getDrawable(this, R.drawable.corner_watch_chargeing_bg)
                findViewById<TextView>(R.id.tv_watch_charge).text = DeviceWatchTwoOrder.quantity.toString() + "%"
                val drawable = resources.getDrawable(R.mipmap.watch_setting_chargeing_icon)
                // setCompoundDrawables uses the drawable's own bounds, so the size is set here
                // first or the icon would draw with no size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
            } else {
                findViewById<TextView>(R.id.tv_watch_charge).background =
                    ContextCompat.getDrawable(this, R.drawable.corner_watch_charge_bg)
                findViewById<TextView>(R.id.tv_watch_charge).text = DeviceWatchTwoOrder.quantity.toString() + "%"
                val drawable = resources.getDrawable(R.mipmap.watch_setting_charge_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchTwoSettingViewModel {
        return WatchTwoSettingViewModel(this);
    }


    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent) {
        // 20027 copies the live connection flag into the view model, and the callback above then
        // redraws the badge. 20004 (the battery DeviceWatchTwoOrder reports) updates only the
        // percentage text. 20026 and 20028 close the page.
        if (t.what == 20027) {
            viewModel.connectStatus.set(DeviceWatchTwoOrder.isConnect)
        } else if (t.what == 20030) {
            getVersion()
        } else if (t.what == 20004) {
            findViewById<TextView>(R.id.tv_watch_charge).text = DeviceWatchTwoOrder.quantity.toString() + "%"
        } else if (t.what == 20026) {
            finish()
        } else if (t.what == 20028) {
            finish()
        }
    }

    /**
     * Server firmware record, set only when its vcode compares higher than the watch's version;
     * the firmware row click reads it.
     */
    @JvmField
    var version: DeviceVersionBean? = null
    /**
     * Returns early with no device or an empty version. Otherwise it sends the product key
     * ("watch3" for watchType 3, else "watch2") and the device version to the server.
     */
    fun getVersion() {
        if (ClientTwoManager.getInstance().device == null) return
        if (ClientTwoManager.getInstance().getDevice()?.version.isNullOrEmpty()) return
        CommonInteractor().getDeviceVersionWatch3(
            if (ClientTwoManager.getInstance().device != null && ClientTwoManager.getInstance().device.watchType == 3)
                "watch3"
            else "watch2",
            ClientTwoManager.getInstance().getDevice()?.version,
            object : RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()) {
                override fun _onNext(t: DeviceVersionBean?) {
                    // Only a non-empty vcode that compares higher marks the row for update and
                    // returns. Every other result, including null, falls through and shows the
                    // current version with no dot or arrow. For example, server "2.0.1" against
                    // device "V2.0.1" does not compare higher.
                    if (t != null) {
                        if (t!!.vcode!!.length > 0) {
                            if (StringUtils.compareVersion(t.vcode!!.lowercase(),
                                    ClientTwoManager.getInstance().getDevice().version!!.lowercase().replace("v", "")
                                ) > 0
                            ) {
                                version = t
                                findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(
                                    getString(R.string.check_will_update_version)
                                )
                                findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRedDotVisible(View.VISIBLE)
                                findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightIconVis(
                                    true
                                )
                                return
                            }
                        }
                    }
                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRedDotVisible(View.GONE)
                    findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightIconVis(false)
                    if (ClientTwoManager.getInstance().device != null && ClientTwoManager.getInstance().device.version != null)
                        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(
                            getString(R.string.current_version) + ClientTwoManager.getInstance().device.version
                        )
                }

                // Left empty; errors are handled in the onError override below.
                override fun _onError(message: String?) {}
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A NullPointerException is treated like an up-to-date result and shows the
                    // current version. Any other error shows the no-network toast after the base
                    // handling in super.onError.
                    if (e is NullPointerException) {
                        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRedDotVisible(View.GONE)
                        findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightIconVis(false)
                        if (ClientTwoManager.getInstance().device != null && ClientTwoManager.getInstance().device.version != null)
                            findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(
                                getString(R.string.current_version) + ClientTwoManager.getInstance().device.version
                            )
                    } else {
                        viewModel.showToast(getString(R.string.cannot_connet_net))
                    }
                }
            })
    }
}
