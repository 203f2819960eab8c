/*
 * Runs a firmware update, or a recovery when the intent extra "type" is 1, on a Bluetooth watch
 * through the Nordic DFU library. On a normal update, the start button calls update(), which
 * checks the battery and downloads the firmware zip if it is not cached, then sends three chained
 * device commands. When the bus event 20002 arrives after that click, getDervice() scans for a
 * device named "XW_OTA" or "DfuTarg" whose address matches the view model's device id and starts
 * DfuService with the cached zip. On recovery or retry, reset() fetches the version if needed,
 * downloads the zip and scans directly without sending commands. mDfuProgressListener drives the
 * progress ring and result dialogs and clears isUpdating; it is registered in initViewObservable
 * and unregistered in onDestroy.
 */
package com.cyvitix.module.explore.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityDfuUpdateBinding
import com.cyvitix.module.explore.service.DfuService
import com.cyvitix.module.explore.vm.DfuUpdateViewModel
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.StringUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_dfu_update.*
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuUpdateActivity : BaseActivity<ActivityDfuUpdateBinding, DfuUpdateViewModel>() {
    /**
     * Server firmware version used by the recovery path (reset and the type 1 branch of
     * getDervice). It stays null until getVersion or reset's own query returns a vcode different
     * from the connected device's version.
     */
    @JvmField
    var version: DeviceVersionBean? = null
    /**
     * True from the moment a matching device starts DFU until the listener reports completion,
     * abort or error. It blocks a second start from repeated scan hits, suppresses the "not found"
     * UI when the scan stops, and makes back press ask for confirmation.
     */
    var isUpdating = false
    /**
     * Set only by the start-update click path; eventComing uses it to choose between scanning and
     * closing the screen when event 20002 arrives.
     */
    var isClickUpdate = false
    /**
     * Receives callbacks through DfuServiceListenerHelper; only progress, completion, abort and
     * error update the screen, and the other stages are ignored.
     */
    private val mDfuProgressListener: DfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {}
        override fun onDeviceConnected(deviceAddress: String) {}
        override fun onDfuProcessStarting(deviceAddress: String) {}
        override fun onDfuProcessStarted(deviceAddress: String) {}
        override fun onEnablingDfuMode(deviceAddress: String) {}
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            KLog.e(
                "进度percent=" + percent +
                        "deviceAddress=" + deviceAddress +
                        "speed=" + speed +
                        "avgSpeed=" + avgSpeed +
                        "currentPart=" + currentPart +
                        "partsTotal=" + partsTotal
            )
            // Keeps the ring from moving backwards: if the ring is at 60 and the service reports
            // 40, it stays at 60; a report of 75 moves it to 75.
            srp_stroke_135_inner.progress = if (percent < srp_stroke_135_inner.progress) {
                srp_stroke_135_inner.progress
            } else {
                percent
            }
            tv_progress.text =
                (if (percent < srp_stroke_135_inner.progress) srp_stroke_135_inner.progress else percent).toString() + "%"
        }

        override fun onFirmwareValidating(deviceAddress: String) {}
        override fun onDeviceDisconnecting(deviceAddress: String) {}
        override fun onDeviceDisconnected(deviceAddress: String) {}
        override fun onDfuCompleted(deviceAddress: String) {
            // Clears the active-break flag that update() and reset() set before flashing, then
            // asks DeviceOrder to reconnect to the watch.
            ClientManager.getInstance().setIsActiveBreak(false)
            DeviceOrder.autoConnectionDevice()
            // Type 1 shows the recovery wording; in both cases the dialog's button closes this
            // screen.
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_success),
                    getString(R.string.know_dialog_btn_text), 0
                ) {
                    this@DfuUpdateActivity.finish()
                }.show(supportFragmentManager, "")

            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_success),
                    getString(R.string.know_dialog_btn_text), 0
                ) {
                    this@DfuUpdateActivity.finish()
                }.show(supportFragmentManager, "")
            }
            // Cleared only after the dialog is shown, so a back press before this point still asks
            // for confirmation.
            isUpdating = false
        }

        override fun onDfuAborted(deviceAddress: String) {
            KLog.e("由于意外原因，升级流产，升级失败")
            // Hides the ring and percentage and shows the start button again, so the user can
            // retry with the button's current text.
            srp_stroke_135_inner.visibility = View.GONE
            tv_start_update.visibility = View.VISIBLE
            tv_progress.visibility = View.GONE

            // Cancels the notification posted under DfuBaseService.NOTIFICATION_ID 200 ms later,
            // through a Handler on the calling thread's looper.
            val handler = Handler()
            handler.postDelayed({
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(DfuBaseService.NOTIFICATION_ID)
            }, 200)
            // Failure dialogs have no action, so the screen stays open for a retry.
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_fail_content),
                    getString(R.string.know_dialog_btn_text), 0
                ) { }.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_fail_content),
                    getString(R.string.know_dialog_btn_text), 0
                ) { }.show(supportFragmentManager, "")
            }

            isUpdating = false
        }

        // Uses the same UI reset and dialogs as an abort, but does not cancel the notification;
        // error, errorType and message are only logged.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            KLog.e("升级失败$message")
            srp_stroke_135_inner.visibility = View.GONE
            tv_start_update.visibility = View.VISIBLE
            tv_progress.visibility = View.GONE
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_fail_content),
                    getString(R.string.know_dialog_btn_text), 0
                ) { }.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_fail_content),
                    getString(R.string.know_dialog_btn_text), 0
                ) { }.show(supportFragmentManager, "")
            }
            isUpdating = false
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dfu_update
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Event 20002 is the only event this screen handles. After a user-started update it starts the
     * scan for the device in DFU mode; in any other case it closes the screen.
     */
    override fun eventComing(t: BusEvent) {
        if (t.what == 20002) {
            if (isClickUpdate) {
                getDervice()
            } else {
                finish()
            }
        }
    }

    /**
     * Scans with DeviceOrder's request and starts DFU on the first result that has a DFU name and
     * whose normalised address equals the lowercased StringUtils.getMacAdd(deviceId, 1). If the
     * device id is empty, no result is ever accepted.
     */
    private fun getDervice() {
        val request = DeviceOrder.getSearchRequest()
        ClientManager.getClient().search(request, object : SearchResponse {
            override fun onSearchStarted() {}
            override fun onDeviceFounded(device: SearchResult) {
                // Results without a name cannot match either DFU name, so they are skipped before
                // any comparison.
                if (device.name == null) {
                    return
                }
                if (device.name == "XW_OTA" || device.name == "DfuTarg") {
                    KLog.e("打印", "搜索到升级蓝牙IME=" + device.address)
                    if (viewModel.deviceId.get()!!.isNotEmpty()) {
                        // Strips ASCII and full-width colons and lowercases the address, so
                        // "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff" before the comparison.
                        val macAddress = device.address.replace(":", "").replace("：", "")
                            .toLowerCase()
                        val macAdd = StringUtils.getMacAdd(viewModel.deviceId.get()!!, 1).toLowerCase()
                        // Because isUpdating turns true at once, later scan hits for the same
                        // device are ignored.
                        if (macAddress == macAdd && !isUpdating) {
                            viewModel.dismissLoading()
                            isUpdating = true
                            // Recovery takes the zip name from version (it must already be set by
                            // reset), while an update takes it from the "bean" extra. In both
                            // cases the path, storage path + vcode + uid + ".zip", must match the
                            // path the download wrote.
                            if (intent.extras!!.getInt("type", 0) == 1) {
                                val starter: DfuServiceInitiator =
                                    DfuServiceInitiator(device.address)
                                        .setDisableNotification(true)
                                starter.setZip(
                                    CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance()
                                        .uid + ".zip"
                                )
                                    .start(baseContext, DfuService::class.java)
                                //显示升级弹窗
                                TwoBtnDialogFragment.getSingleButtonInstance(
                                    getString(R.string.device_recovery_tips),
                                    getString(R.string.device_update_content),
                                    getString(R.string.know_dialog_btn_text), 0
                                ) { }.show(supportFragmentManager, "aa")
                            } else {
                                // The cast fails if the "bean" extra is missing or has another
                                // type, so the update path needs the caller to pass it.
                                val bean =
                                    intent.extras!!.getSerializable("bean") as DeviceVersionBean
                                val starter: DfuServiceInitiator =
                                    DfuServiceInitiator(device.address)
                                        .setDisableNotification(true)
                                starter.setZip(
                                    CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance()
                                        .uid + ".zip"
                                )
                                    .start(baseContext, DfuService::class.java)
                                //显示升级弹窗
                                TwoBtnDialogFragment.getSingleButtonInstance(
                                    getString(R.string.device_update_tips),
                                    getString(R.string.device_update_content),
                                    getString(R.string.know_dialog_btn_text), 0
                                ) { }.show(supportFragmentManager, "sss")
                            }
                            // Stops the scan once DFU has started. onSearchStopped then sees
                            // isUpdating set and skips the "not found" UI.
                            ClientManager.getClient().stopSearch()
                        }
                    }
                }
            }

            // Without a match, this shows the "not found" toast and a button labelled retry. Since
            // that label differs from start_update_device, the next tap goes to reset() and not to
            // update().
            override fun onSearchStopped() {
                if (!isUpdating) {
                    viewModel.dismissLoading()
                    viewModel.showToast(getString(R.string.not_find_your_device))
                    srp_stroke_135_inner.visibility = View.GONE
                    tv_start_update.visibility = View.VISIBLE
                    tv_start_update.text = getString(R.string.retry)
                    tv_progress.visibility = View.GONE
                }
                KLog.e("打印", "搜索停止")
            }

            // A cancelled scan gets the same handling as a scan that ended without a match.
            override fun onSearchCanceled() {
                if (!isUpdating) {
                    viewModel.dismissLoading()
                    viewModel.showToast(getString(R.string.not_find_your_device))
                    srp_stroke_135_inner.visibility = View.GONE
                    tv_start_update.visibility = View.VISIBLE
                    tv_start_update.text = getString(R.string.retry)
                    tv_progress.visibility = View.GONE
                }
                KLog.e("打印", "取消搜索")
            }
        })

    }

    override fun initViewModel(): DfuUpdateViewModel {
        return DfuUpdateViewModel(this)
    }

    override fun getTitleText(): CharSequence? {
        // The title follows the same type extra as the rest of the screen: 1 means recovery,
        // anything else or absent means update.
        return if (intent.extras!!.getInt("type", 0) == 1) {
            getString(R.string.ota_recovery)
        } else {
            getString(
                R.string.ota_version
            )
        }
    }

    /**
     * Asks the server for the "watch3" firmware if the connected device has watchType 3, and
     * "watch2" otherwise (including when no device is connected). The result is stored only when
     * its vcode differs from the device version. Errors are ignored, so version can stay null, and
     * reset() then queries again.
     */
    fun getVersion() {
        CommonInteractor().getDeviceVersionWatch3(
            if (ClientManager.getInstance().device != null && ClientManager.getInstance().device.watchType == 3) "watch3" else "watch2",
            ClientManager.getInstance().device?.version,
            object : RxSubscribe<DeviceVersionBean?>(BaseApplication.getInstance()) {
                override fun _onNext(t: DeviceVersionBean?) {
                    if (t != null) {
                        if (t.vcode != ClientManager.getInstance().device?.version) {
                            version = t
                        }
                    }
                }

                override fun _onError(message: String?) {
                }
            }
        )
    }

    /**
     * During an update, leaving needs a confirmation; the confirm button runs sendAdRequest and
     * cancel does nothing.
     */
    override fun onBackPressed() {
        if (isUpdating) {
            FateDialogFragment.getInstance(
                getString(R.string.ota_updating_content),
                getString(R.string.confirm),
                getString(R.string.cancel),
                { sendAdRequest() }, null
            ).show(
                supportFragmentManager, "logout_update"
            )
        } else {
            sendAdRequest()
        }
    }

    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any>(BindingAction { onBackPressed() })
    }

    /**
     * Posts event 40029 only when the "bean" extra is a DeviceVersionBean marked isComeFromDialog,
     * then always closes the screen.
     */
    fun sendAdRequest() {
        if (intent.extras!!.getSerializable("bean") != null) {
            if (intent.extras!!.getSerializable("bean") is DeviceVersionBean) {
                val deviceVersionBean =
                    intent.extras!!.getSerializable("bean") as DeviceVersionBean
                if (deviceVersionBean.isComeFromDialog) {
                    RxBus.getDefault()!!.post(BusEvent(40029))
                }
            }
        }
        finish()
    }

    override fun initViewObservable() {
        // Stops any scan that is still running, so that getDervice later starts its own scan.
        ClientManager.getClient().stopSearch()
        // Recovery mode hides the version header and notes, labels the button start_ota_recovery
        // and fetches the version ahead of time for reset().
        if (intent.extras!!.getInt("type", 0) == 1) {
            ll_top.visibility = View.GONE
            tv_start_update.text = getString(R.string.start_ota_recovery)
            getVersion()
            tv_update_text.visibility = View.INVISIBLE
            tv_update_text_top.visibility = View.INVISIBLE
        }
        tv_update_text.movementMethod = ScrollingMovementMethod.getInstance()
        // Notification channels exist only from API 26, so the "dfu" channel is created only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("dfu", "dfu", NotificationManager.IMPORTANCE_LOW)
            manager.createNotificationChannel(channel)
        }
        //在这里监听升级回调状态
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
        // Chooses the action by the button's current text: only start_update_device runs update(),
        // and any other label (start_ota_recovery or retry) runs reset(). Both paths need the
        // network to be connected and available.
        tv_start_update.setOnClickListener { view: View? ->
            if (tv_start_update.text == getString(R.string.start_update_device)) {
                if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    // Only update() needs a live connection, because it sends commands over the
                    // existing link; reset() only scans.
                    if (DeviceOrder.isConnect) {
                        isClickUpdate = true
                        update()
                    } else {
                        ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                    }
                } else {
                    ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
                }
            } else {
                if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    reset()
                } else {
                    ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
                }
            }
        }
    }

    /**
     * Recovery and retry path. With a known version, it downloads the zip if no file exists at the
     * cache path and then scans at once, without sending commands. With a null version, it queries
     * the server and calls itself again, which ends because version is then set. If the server
     * returns null or the device's own vcode, nothing happens and no message is shown.
     */
    fun reset() {
        if (version != null) {
            val localUrl =
                CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance()
                    .uid + ".zip"
            val file =
                File(localUrl)
            // Only checks whether a file exists at that path; an existing file is used as it is.
            if (!file.exists()) {
                FileDownloader.getImpl().create(version!!.vurl)
                    .setPath(
                        CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance()
                            .uid + ".zip"
                    )
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                        override fun completed(task: BaseDownloadTask) {
                            KLog.e("打印", "已下载")
                            // Set before scanning and cleared again in onDfuCompleted.
                            ClientManager.getInstance().setIsActiveBreak(true)
                            DeviceOrder.gameId = 0
                            getDervice()
                            srp_stroke_135_inner.visibility = View.VISIBLE
                            tv_start_update.visibility = View.GONE
                            tv_progress.visibility = View.VISIBLE
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            // Shows the download error message after the prefix and hides the
                            // loading indicator; the start button stays visible for another try.
                            viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                            viewModel.dismissLoading()
                        }

                        override fun warn(task: BaseDownloadTask) {}
                    }).start()
            } else {
                KLog.e("打印", "已有文件已下载")
                ClientManager.getInstance().setIsActiveBreak(true)
                DeviceOrder.gameId = 0
                getDervice()
                // Switches to the progress view before the scan finds anything; onSearchStopped or
                // onSearchCanceled switches it back if no device matches.
                srp_stroke_135_inner.visibility = View.VISIBLE
                tv_start_update.visibility = View.GONE
                tv_progress.visibility = View.VISIBLE
            }
        } else {
            CommonInteractor().getDeviceVersionWatch3(
                if (ClientManager.getInstance().device != null && ClientManager.getInstance().device.watchType == 3) "watch3" else "watch2",
                ClientManager.getInstance().device?.version,
                object : RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()) {
                    // On a new version, stores it and calls reset() again, which then takes the
                    // download branch.
                    override fun _onNext(t: DeviceVersionBean?) {
                        if (t != null) {
                            if (t.vcode != ClientManager.getInstance().device?.version) {
                                version = t
                                reset()
                            }
                        }
                    }


                    override fun _onError(message: String?) {
                        viewModel.showToast(message)
                    }
                }
            )
        }
    }

    /**
     * 点击升级
     */
    private fun update() {
        // Update path: the "bean" extra is required here, and the cast throws if it is missing.
        val bean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
        //低于35电量不准升级
        val quantity = DeviceOrder.quantity
        // A battery level of 34 is refused with a dialog and no download, while 35 continues.
        if (quantity < 35) {
            TwoBtnDialogFragment.getSingleButtonInstance(
                getString(R.string.low_power_prompt),
                getString(R.string.low_power_prompt_content),
                getString(R.string.know_dialog_btn_text),
                0, R.color.color_5499FE, R.color.color_747474, 3, null
            ).show(supportFragmentManager, "")
            return
        }
        // The loading indicator stays up during the download and is hidden in completed, in error,
        // or at once when the file is already cached.
        viewModel.showLoading()
        val localUrl =
            CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance()
                .uid + ".zip"
        val file =
            File(localUrl)
        if (!file.exists()) {
            FileDownloader.getImpl().create(bean.vurl)
                .setPath(
                    CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance()
                        .uid + ".zip"
                )
                .setListener(object : FileDownloadListener() {
                    override fun pending(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun progress(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    // Prepares the watch for DFU once the zip is on disk; scanning does not start
                    // here but in eventComing after event 20002.
                    override fun completed(task: BaseDownloadTask) {
                        KLog.e("打印", "已下载")
                        viewModel.dismissLoading()
                        ClientManager.getInstance().setIsActiveBreak(true)
                        DeviceOrder.gameId = 0
                        // Clears DeviceOrder's data list before the device is switched to DFU
                        // mode.
                        DeviceOrder.dataInfoList.clear()
                        // Sends three commands in order, each only after the previous one reports
                        // success: clearTongdao, setFindPhoneStatus(0), then setDfu. If any of
                        // them fails, the chain stops and no further message appears.
                        DeviceOrder.sendDeviceMsg(
                            DeviceProtocolTools.clearTongdao()
                        ) { success: Boolean ->
                            if (success) {
                                DeviceOrder.sendDeviceMsg(
                                    DeviceProtocolTools.setFindPhoneStatus(
                                        0
                                    )
                                ) { aBoolean: Boolean ->
                                    if (aBoolean) {
                                        DeviceOrder.sendDeviceMsg(
                                            DeviceProtocolTools.setDfu()
                                        )
                                    }
                                }
                            }
                        }
                        // The progress view is shown whatever the command chain's result, so it
                        // appears before the device has confirmed anything.
                        srp_stroke_135_inner.visibility = View.VISIBLE
                        tv_start_update.visibility = View.GONE
                        tv_progress.visibility = View.VISIBLE
                    }

                    override fun paused(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun error(
                        task: BaseDownloadTask,
                        e: Throwable
                    ) {
                        viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                        viewModel.dismissLoading()
                    }

                    override fun warn(task: BaseDownloadTask) {}
                }).start()
        } else {
            // A cached zip skips the download and runs the same command chain and UI switch as the
            // completed callback.
            viewModel.dismissLoading()
            KLog.e("打印", "已下载")
            ClientManager.getInstance().setIsActiveBreak(true)
            DeviceOrder.gameId = 0
            DeviceOrder.dataInfoList.clear()
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) { success: Boolean ->
                if (success) {
                    DeviceOrder.sendDeviceMsg(
                        DeviceProtocolTools.setFindPhoneStatus(
                            0
                        )
                    ) { aBoolean: Boolean ->
                        if (aBoolean) {
                            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setDfu())
                        }
                    }
                }
            }
            srp_stroke_135_inner.visibility = View.VISIBLE
            tv_start_update.visibility = View.GONE
            tv_progress.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that late DFU callbacks no longer reach this
        // activity's views.
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
