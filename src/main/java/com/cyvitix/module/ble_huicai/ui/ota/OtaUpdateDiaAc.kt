/*
 * Downloads a firmware or resource package for a watch and sends it to the watch over OTA through
 * WatchHcOta, from a dialog-styled screen. Pressing start checks the connection, then reuses a
 * cached .bin or downloads one into a temp file and renames it, and update() checks the battery
 * before it calls startOta. The UpdateListener callbacks drive the progress, success and failure
 * UI. Bus disconnect events use the isSuccess and isUpdating flags to settle the UI. watchType 1
 * selects DeviceOrder and ClientManager, and any other value selects the "Two" counterparts.
 */
package com.cyvitix.module.ble_huicai.ui.ota

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.daltelor.utils.constant.CommonEventConstants.BraceletEvent
import com.telnovia.lib_ota.UpdateListener
import com.telnovia.lib_ota.impl.WatchHcOta
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcWatchUpdateDialogBinding
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.entity.WatchBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.FileUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import kotlinx.coroutines.delay
import java.io.File

class OtaUpdateDiaAc : BaseVmAc<AcWatchUpdateDialogBinding, BaseViewModel, BaseVM>() {

    private var isSuccess: Boolean = false //单次OTA升级固件是否成功的标记
    private var isUpdating: Boolean = false //是否正在OTA升级过程中
    /**
     * The extra key is the property name, so this reads "watchType", which matches the key open()
     * uses. It falls back to 1, the DeviceOrder/ClientManager branch, when the extra is absent.
     */
    val watchType: Int by lazyField { property ->
        (intent?.getSerializableExtra(property.name) as? Int) ?: 1
    }

    // 未传入时读取会抛出空指针异常
    private val deviceVersionBean: DeviceVersionBean? by lazyField { property ->
        val extra = if (Parcelable::class.java.isAssignableFrom(DeviceVersionBean::class.java)) {
            intent?.getParcelableExtra<Parcelable>(property.name)
        } else {
            intent?.getSerializableExtra(property.name)
        }
        extra as? DeviceVersionBean
            ?: throw NullPointerException("null cannot be cast to non-null type com.daltelor.entity.DeviceVersionBean")
    }
    /**
     * open() passes only watchType and deviceVersionBean, so an activity started through it reads
     * false here and takes the firmware (vurl/vcode) paths.
     */
    val isRes: Boolean by lazyField { property ->
        (intent?.getSerializableExtra(property.name) as? Boolean) ?: false
    } //是否为资源升级包

    /**
     * This is created lazily from watchType, so watchType must be readable from the intent by the
     * time initView first touches it.
     */
    val otaManager: WatchHcOta by lazy {
        WatchHcOta(watchType)
    }

    val updateListener: UpdateListener by lazy {
        object : UpdateListener {
            override fun onStart() {
                logE("onStart")
                startUI()
            }

            override fun onProgress(progress: Float) {
                logE("onProgress $progress")

                setProgressUI(progress)
            }

            /**
             * setSuccessUI calls finish() before the reboot signal is sent, so the signal goes out
             * while the activity is already finishing.
             */
            override fun onSuccess() {
                setSuccessUI()
                otaManager.sendRebootSignal()

                logE("onSuccess")
            }

            override fun onError(errorCode: Int) {
                setFailUI()

                logE("onError $errorCode")
            }
        }
    }

    /**
     * The download goes into this file and is renamed to updateBinFile only in completed(), so a
     * partial download never looks like a ready package. Example: firmware vcode 12 and uid "u1"
     * give "vCode_12_u1.tempbin".
     */
    val tempBinFile: File by lazy {
        File(externalCacheDir, code + "_" + TokenManager.getInstance().getUid() + ".tempbin")
    }

    /**
     * The click handler treats this file's existence as a finished download and skips the network
     * step. The name includes the version code, so a newer version gets a new file.
     */
    val updateBinFile: File by lazy {
        File(externalCacheDir, code + "_" + TokenManager.getInstance().getUid() + ".bin")
    }

    val isConnect: Boolean
        get() = if (watchType == 1) DeviceOrder.isConnect else DeviceWatchTwoOrder.isConnect

    /**
     * description ：获取下载地址
     */
    val downloadUrl: String
        get() = if (isRes) deviceVersionBean!!.rurl.orEmpty() else deviceVersionBean!!.vurl.orEmpty()

    /**
     * description ：获取升级文件名称
     */
    val code: String
        get() = if (isRes) "rCode_" + deviceVersionBean!!.rcode else "vCode_" + deviceVersionBean!!.vcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        otaManager.setUpdateListener(updateListener)

        // The loading indicator is shown for 1.5 s and is tied to the screen's lifecycle through
        // scopeLife.
        scopeLife {
            showLoad("初始化升级")
            delay(1500)
            hideLoad()
        }
        mBind.tvUnbindAnyDevice.text = if (isRes) "发现新资源${deviceVersionBean!!.rcode}" else "发现新固件${deviceVersionBean!!.vcode}"

        // A disconnected watch and a missing network both end in the same retry toast. A download
        // is only attempted when no cached .bin exists.
        mBind.tvStartUpdate.onClick {
            if (isConnect) {
                if (updateBinFile.exists()) {
                    update()
                } else {
                    if (NetworkUtils.isConnected(this@OtaUpdateDiaAc) && NetworkUtils.isAvailable(this@OtaUpdateDiaAc)) {
                        downLoadBin()
                    } else {
                        ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                    }
                }
            } else {
                ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
            }
        }
    }

    /**
     * description ：下载bin文件
     */
    private fun downLoadBin() {
        // Both files are deleted first, so a leftover temp or stale .bin cannot be mixed with the
        // new download.
        showLoad()
        FileUtils.delete(tempBinFile)
        FileUtils.delete(updateBinFile)

        FileDownloader.getImpl().create(downloadUrl).setPath(tempBinFile.absolutePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun completed(task: BaseDownloadTask) {
                KLog.e("打印", "已下载")

                FileUtils.renameFile(tempBinFile.absolutePath, updateBinFile.absolutePath)

                hideLoad()
                update()
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                hideLoad()
                logE("download error ${e.message}")
                // On a download error no rename happens, so the next tap starts the download again
                // from scratch.
                showFailDia()
            }

            override fun warn(task: BaseDownloadTask) {}
        }).start()
    }

    fun update() {
        // The file is set before the battery check, so a low battery only blocks startOta and not
        // the file setup.
        otaManager.setOtaFile(updateBinFile)

        // The battery is read from the order class that matches watchType. For example, a quantity
        // of 34 shows the low-power dialog, while 35 starts the OTA.
        if ((if (watchType == 1) DeviceOrder.quantity else DeviceWatchTwoOrder.quantity) < 35) {
            showPowerLow()
        } else {
            otaManager.startOta()
        }
    }

    /**
     * Setting isUpdating here lets a later disconnect event be reported as a failure through
     * eventComing.
     */
    fun startUI() {
        isSuccess = false
        isUpdating = true
        runOnUiThread {
            mBind.tvUnbindAnyDevice.text = "更新中,请不要退出APP..."
            mBind.flProgress.show(true)
            mBind.ivWatchIcon.show(false)

            mBind.tvStartUpdate.show(false)
            mBind.srpStroke135Inner.show(true)
            mBind.srpStroke135Inner.progress = 0

            mBind.tvProgress.show(true)
            mBind.tvProgress.text = "0%"
        }
    }

    /**
     * description ：更新OTA升级进度UI
     */
    fun setProgressUI(value: Float) {
        runOnUiThread {
            mBind.tvStartUpdate.show(false)
            mBind.srpStroke135Inner.show(true)
            mBind.flProgress.show(true)
            mBind.ivWatchIcon.show(false)
            mBind.tvProgress.show(true)

            // toInt() truncates, so 45.9 shows as 45% and the ring gets 45.
            val progress: Int = value.toInt()
            mBind.srpStroke135Inner.progress = progress
            mBind.tvProgress.text = "${progress}%"
        }
    }

    /**
     * description ：收到对应设备的事件后，按升级结果更新界面
     */
    override fun eventComing(event: BusEvent?) {
        super.eventComing(event)
        if ((event?.what == BraceletEvent.BRACELET_BREAK_TWO && watchType != 1)
            || (event?.what == BraceletEvent.BRACELET_BREAK && watchType == 1)
        ) {
            // After a success, a disconnect during the reboot still reports success. A disconnect
            // before any update has started changes nothing, because neither flag is set.
            if (isSuccess) {
                setSuccessUI()
            } else if (isUpdating) {
                setFailUI()
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }

    /**
     * Only a firmware update writes vcode into the cached WatchBean version. A resource update
     * leaves the version unchanged. The device is then stored back into the manager chosen by
     * watchType.
     */
    fun setSuccessUI() {
        isSuccess = true
        isUpdating = false

        ToastUtils.showDefaultLongToast("升级成功")
        val device: WatchBean? = if (watchType == 1) ClientManager.getInstance().device else ClientTwoManager.getInstance().device
        if (!isRes) device?.version = deviceVersionBean!!.vcode
        if (watchType == 1) ClientManager.getInstance().device = device else ClientTwoManager.getInstance().device = device

        finish()
    }

    /**
     * The flags are reset inside the UI-thread block, and the start button comes back so the user
     * can retry with the cached .bin.
     */
    fun setFailUI() {
        runOnUiThread {
            mBind.tvUnbindAnyDevice.text = if (isRes) "发现新资源${deviceVersionBean!!.rcode}" else "发现新固件${deviceVersionBean!!.vcode}"

            isSuccess = false
            isUpdating = false
            mBind.flProgress.show(false)
            mBind.ivWatchIcon.show(true)

            mBind.tvStartUpdate.show(true)
            mBind.srpStroke135Inner.show(false)
            mBind.srpStroke135Inner.progress = 0

            mBind.tvProgress.show(false)
            mBind.tvProgress.text = "0%"
            showFailDia()
        }
    }

    private fun showPowerLow() {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.low_power_prompt), getString(R.string.low_power_prompt_content), getString(R.string.know_dialog_btn_text), 0, R.color.color_5499FE, R.color.color_747474, 3, null).show(getSupportFragmentManager(), "")
    }

    private fun showFailDia() {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0) { }.show(getSupportFragmentManager(), "")
    }

    override fun onBackPressed() {
        //屏蔽返回键，不做任何操作
    }

    private fun sendAdRequest() {
        super.onBackPressed()
    }

    /**
     * The layout, binding variable and view model are supplied to BaseVmAc through these
     * overrides.
     */
    override fun initVariableId(): Int = BR.vm
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.ac_watch_update_dialog
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The listener is detached before release so that no callback reaches this destroyed
        // activity's views.
        otaManager.setUpdateListener(null)
        otaManager.release()
        super.onDestroy()
    }

    companion object {
        /**
         * The extras are keyed "watchType" and "deviceVersionBean" to match the lazyField property
         * names read above. deviceVersionBean is non-null here, which keeps the !! reads in this
         * class from failing.
         */
        fun open(context: Context, watchType: Int, deviceVersionBean: DeviceVersionBean) {
            Intent(context, OtaUpdateDiaAc::class.java).withArguments(
                "watchType" to watchType, "deviceVersionBean" to deviceVersionBean
            ).apply {
                if (context !is Activity) { //非Activity上下文需要新任务栈
                    newTask()
                }
                context.startActivity(this)
            }
        }
    }
}
