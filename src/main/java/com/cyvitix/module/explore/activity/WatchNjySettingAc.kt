/*
 * Shows a settings screen for one watch: the watch type comes from the launching intent, and the
 * watch's details are looked up from the BLE manager by that type. Setup in initViewObservable
 * fills in the watch image, firmware version and battery percentage, and wires click handlers that
 * open confirmation dialogs, the unbind screen or a help page. Bus events handled in eventComing
 * keep the battery text current or close the screen. The primary-device row is redrawn by
 * initBaseDevice both at setup and after the user confirms a change.
 */
package com.cyvitix.module.explore.activity

import android.app.Activity
import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchNjySettingBinding
import com.cyvitix.module.explore.vm.WatchSettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseDevice
import com.daltelor.bus.BusEvent
import com.daltelor.entity.WatchBeanNjy
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.WebViewUtils
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.utils.intent.lazyField
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import kotlin.reflect.KProperty

class WatchNjySettingAc : BaseActivity<ActivityWatchNjySettingBinding, WatchSettingViewModel>() {
    // Read from the launching intent's extra named after the property; Int is not Parcelable, so it comes as Serializable
    private var watchType: Int by lazyField { activity: Activity?, property: KProperty<*> ->
        (activity?.intent?.getSerializableExtra(property.name) as? Int) as Int
    }

    /**
     * Resolved on first access, so it relies on watchType already being readable from the intent.
     * A null result shows a null version and name, and passes a null mac to BaseDevice.
     */
    private val watchBeanNjy: WatchBeanNjy? by lazy {
        NjyBleManager.getInstance().getNjyBean(watchType)
    }

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_watch_njy_setting

    override fun getTitleText(): CharSequence {
        return getString(R.string.watch_setting)
    }

    override fun initVariableId() = BR.vm
    override fun initViewModel() = WatchSettingViewModel(this)

    override fun eventComing(t: BusEvent?) {
        // The event is forced non-null, so a null event throws. Codes not listed here are ignored;
        // two codes re-read the same battery value, and one finishes the activity.
        when (t!!.what) {
            20039 -> {
                binding.tvWatchCharge.text = "${NjyBleManager.getInstance().quantity}%"
            }
            20004 -> {
                binding.tvWatchCharge.text = "${NjyBleManager.getInstance().quantity}%"
            }
            20038 -> {
                finish()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        initBaseDevice()
        binding.imgWatchSettingWatch.setImageResource(
            if (watchType == NjyBleManager.WATCH_SQUARE) {
                R.mipmap.ic_watch_square
            } else {
                R.mipmap.ic_watch_round
            }
        )
        binding.itemWatchSettingFirmwareVersion.setRightText(watchBeanNjy?.version)
        binding.itemWatchSettingFirmwareVersion.setRightIconVis(false)
        binding.tvWatchCharge.text = "${NjyBleManager.getInstance().quantity}%"
        //设置主设备副设备
        binding.toSetBase.onClick {
            FateDialogFragment.getInstance(
                "是否确定将${watchBeanNjy?.requestName}设置为主设备？",
                getString(R.string.confirm),
                getString(R.string.cancel),
                {
                    // After the new primary is saved, initBaseDevice runs again so the button and
                    // the label swap without reopening the screen.
                    BaseDevice.setBaseDevice(watchBeanNjy?.mac)
                    initBaseDevice()
                },
                null
            ).show(supportFragmentManager, "logout_update")
        }

        //断开设备
        binding.tvWatchSettingDisconnect.onClick {
            TwoBtnDialogFragment.getInstance(
                getString(R.string.sure_break_device_for_watch_setting),
                getString(R.string.confirm),
                getString(R.string.cancel),
                0,
                {
                    // The disconnect runs only from the confirm callback, and the screen itself is
                    // not closed here.
                    NjyBleManager.getInstance().disConnect()
                },
                null
            ).show(supportFragmentManager, "clear")
        }
        //解绑设备
        binding.itemWatchSettingBind.onClick {
            RouterUtil.build("/explore/WatchUnbindActivity")
                .withInt("watchType", watchType)
                .launch()
        }
        //关于手表
        binding.itemWatchSettingAboutWatch.onClick {
            WebViewUtils.launch(this@WatchNjySettingAc, "https://docs.example/doc/About_Watch.html")
        }
    }

    fun initBaseDevice() {
        binding.flBaseDevice.show(true)
        // The set-as-primary button and the primary label take opposite states, so exactly one of
        // them is visible for a given mac.
        binding.toSetBase.show(!BaseDevice.isBaseDevice(watchBeanNjy?.mac))
        binding.tvBase.show(BaseDevice.isBaseDevice(watchBeanNjy?.mac))
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
