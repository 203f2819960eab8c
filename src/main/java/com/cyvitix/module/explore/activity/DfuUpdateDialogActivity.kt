/*
 * Runs a bottom-anchored dialog activity that updates a Bluetooth device's firmware over Nordic
 * DFU, and can also run a recovery when the launching intent's "type" extra is 1. A tap on the
 * retry view calls update(), which downloads the firmware zip if it is missing and sends the
 * device a chain of commands ending in setDfu. A bus event with what == 20002 then calls
 * getDervice, which scans for a device advertising under a DFU name and starts DfuServiceInitiator
 * once its address matches the view model's deviceId. mDfuProgressListener drives the progress
 * ring and the result dialogs, and it is registered in initViewObservable and unregistered in
 * onDestroy. The isUpdating and isClickUpdate flags are shared across these callbacks.
 */
package com.cyvitix.module.explore.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityDfuUpdateDialogBinding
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
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import java.io.File
import java.util.Locale

import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * The intent must carry a Serializable DeviceVersionBean under "bean". onCreate casts it without a
 * null check, and update() and getDervice read it again.
 */
class DfuUpdateDialogActivity : BaseActivity<ActivityDfuUpdateDialogBinding, DfuUpdateViewModel?>() {
    /**
     * Set true when a matching DFU-mode device is found and the DFU service is started. It keeps
     * later search results from starting a second DFU, stops the search callbacks from showing the
     * not-found state, and is cleared on completion, abort and error.
     */
    var isUpdating = false
    /**
     * Supplies the label text and the zip path in the type-1 branch. reset() can replace it with a
     * bean fetched from the server.
     */
    var version: DeviceVersionBean? = null
    var isClickUpdate = false //是否已点击升级，否则收到状态事件时直接关闭
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dfu_update_dialog
    }

    /**
     * The custom transition runs after super.finish(), so it applies to every close, including
     * those from the result dialogs and sendAdRequest.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Only event 20002 is handled here. If it arrives before the user has tapped update, the
     * dialog simply closes instead of starting a scan.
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

    //搜索升级模式下的设备，校验其mac地址与当前设备吻合后开始升级
    private fun getDervice() {
            // The scan is asynchronous. Only the first found device that passes the name, deviceId
            // and address checks while isUpdating is false starts a DFU, and a scan that ends
            // without such a match falls back to the not-found UI in onSearchStopped or
            // onSearchCanceled.
            val searchRequest = DeviceOrder.getSearchRequest()
            ClientManager.getClient().search(searchRequest, object : SearchResponse {
                override fun onSearchStarted() {}
                override fun onDeviceFounded(device: SearchResult) {
                    // Results with no advertised name are skipped before the name comparison.
                    if (device.name == null) {
                        return
                    }
                    // Only devices advertising exactly one of these two names are considered; the
                    // device must already have been switched into DFU mode.
                    if (device.name == "XW_OTA" || device.name == "DfuTarg") {
                        //还需要验证是否跟当前设备吻合
                        KLog.e("打印", "搜索到升级蓝牙IME=" + device.address)
                        // An empty deviceId means no address can match, so the scan runs to its
                        // end and reports not found.
                        if (viewModel!!.deviceId.get()!!.length > 0) {
                            // The scanned address is normalised before comparing: both ASCII and
                            // full-width colons are removed and the result is lowercased, so
                            // "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff". It must equal
                            // StringUtils.getMacAdd(deviceId, 1) lowercased.
                            if (device.address.replace(":", "").replace("：", "").lowercase(Locale.getDefault()) == StringUtils.getMacAdd(viewModel!!.deviceId.get()!!, 1).lowercase(Locale.getDefault()) && !isUpdating) {
                                viewModel!!.dismissLoading()
                                // Set before starting the service, so duplicate scan hits that
                                // arrive while this call is still running are rejected by the
                                // !isUpdating check.
                                isUpdating = true
                                // Type 1 takes the version field and the recovery tips dialog.
                                // Other types read the vcode from the intent's "bean" and show the
                                // update tips dialog. Both build the zip path as storage path +
                                // vcode + uid + ".zip", for example vcode "2.1" and uid "88" give
                                // "2.188.zip".
                                if (intent.extras!!.getInt("type", 0) == 1) {
                                    val starter = DfuServiceInitiator(device.address)
                                            .setDisableNotification(true)
                                    starter.setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip")
                                    starter.start(baseContext, DfuService::class.java)
                                    TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_recovery_tips), getString(R.string.device_update_content), getString(R.string.know_dialog_btn_text), 0) {}.show(supportFragmentManager, "aa")
                                } else {
                                    DfuServiceInitiator(device.address).setDisableNotification(true)
                                            .setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + (intent.extras!!.getSerializable("bean") as DeviceVersionBean?)!!.vcode + TokenManager.getInstance().uid + ".zip")
                                            .start(baseContext, DfuService::class.java)
                                    TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_tips), getString(R.string.device_update_content), getString(R.string.know_dialog_btn_text), 0) {}.show(supportFragmentManager, "sss")
                                }
                                // The search is stopped only after a match. Without a match it
                                // runs until the client ends it, which triggers onSearchStopped.
                                ClientManager.getClient().stopSearch()
                            }
                        }
                    }
                }

                // When no DFU has started, this restores the idle UI (retry button and watch icon
                // shown, progress hidden, label reset) so the user can try again. onSearchCanceled
                // does the same.
                override fun onSearchStopped() {
                    if (!isUpdating) {
                        viewModel!!.dismissLoading()
                        viewModel!!.showToast(getString(R.string.not_find_your_device))
                        binding.flProgress.visibility = View.GONE
                        binding.tvMiniAgainSearch.visibility = View.VISIBLE
                        binding.ivWatchIcon.visibility = View.VISIBLE
                        binding.tvUnbindAnyDevice.text = "发现新固件" + version!!.vcode
                    }
                    KLog.e("打印", "搜索停止")
                }

                override fun onSearchCanceled() {
                    if (!isUpdating) {
                        viewModel!!.dismissLoading()
                        viewModel!!.showToast(getString(R.string.not_find_your_device))
                        binding.flProgress.visibility = View.GONE
                        binding.tvMiniAgainSearch.visibility = View.VISIBLE
                        binding.ivWatchIcon.visibility = View.VISIBLE
                        binding.tvUnbindAnyDevice.text = "发现新固件" + version!!.vcode
                    }
                    KLog.e("打印", "取消搜索")
                }
            })
    }

    override fun initViewModel(): DfuUpdateViewModel {
        return DfuUpdateViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. initViewObservable dereferences version with !!, so it must
        // already be set by the time that runs.
        version = intent.extras!!.getSerializable("bean") as DeviceVersionBean
        super.onCreate(savedInstanceState)
        // A transparent background with full width, wrapped height and bottom gravity makes the
        // activity look like a bottom sheet over the previous screen.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // 获取窗口的布局参数对象
        val layoutParams = window.attributes

        // 设置窗口宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度为屏幕宽度

        // 设置窗口高度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容

        // 设置重力方位为底部
        layoutParams.gravity = Gravity.BOTTOM

        // 应用新的布局参数到窗口
        window.attributes = layoutParams
        // Together with the empty onBackPressed, this keeps the dialog open until code calls
        // finish().
        setFinishOnTouchOutside(false)
    }

    override fun initViewObservable() {
        // Any scan already running is stopped before this screen starts its own.
        ClientManager.getClient().stopSearch()
        // The "dfu" channel is created on Android O and above so DFU service notifications have a
        // channel to post to. Creating it again when it already exists is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
            mgr.createNotificationChannel(NotificationChannel("dfu", "dfu", NotificationManager.IMPORTANCE_LOW))
        }
        binding.tvUnbindAnyDevice.text = "发现新固件" + version!!.vcode
        // The listener must stay registered for the whole DFU run; onDestroy removes it.
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
        // Update starts only when the network reports connected and available and
        // DeviceOrder.isConnect is true. Otherwise a toast explains which check failed.
        binding.tvMiniAgainSearch.setOnClickListener(View.OnClickListener {
            if (NetworkUtils.isConnected(this@DfuUpdateDialogActivity) && NetworkUtils.isAvailable(this@DfuUpdateDialogActivity)) {
                if (DeviceOrder.isConnect) {
                    // Marking the click first lets eventComing scan instead of closing when event
                    // 20002 arrives.
                    isClickUpdate = true
                    update()
                } else {
                    ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                }
            } else {
                ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
            }
        })
    }

    /**
     * When version is set, ensures the zip exists and then goes straight to getDervice without
     * sending the device commands that update() sends. When version is null, it asks the server
     * for the latest version and calls itself again once a bean is stored.
     */
    fun reset() {
        if (version != null) {
            val path = CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip"
            // A zip that already exists at this path is reused as is, without any size or
            // integrity check.
            if (!File(path).exists()) {
                FileDownloader.getImpl().create(version!!.vurl)
                        .setPath(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip")
                        .setListener(object : FileDownloadListener() {
                            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun completed(task: BaseDownloadTask) {
                                KLog.e("打印", "已下载")
                                // The active-break flag is set to true before the device drops its
                                // connection for DFU, and onDfuCompleted sets it back to false.
                                ClientManager.getInstance().setIsActiveBreak(true)
                                DeviceOrder.gameId = 0
                                getDervice()
                                binding.flProgress.visibility = View.VISIBLE
                                binding.ivWatchIcon.visibility = View.GONE
                                binding.tvMiniAgainSearch.visibility = View.GONE
                                binding.tvUnbindAnyDevice.text = "更新中..."
                            }

                            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            // A failed download only shows a toast and hides loading. The retry
                            // button stays hidden if it was already hidden, and no scan starts.
                            override fun error(task: BaseDownloadTask, e: Throwable) {
                                viewModel!!.showToast(getString(R.string.file_download_fail_pre) + e.message)
                                viewModel!!.dismissLoading()
                            }

                            override fun warn(task: BaseDownloadTask) {}
                        }).start()
            } else {
                KLog.e("打印", "已有文件已下载")
                ClientManager.getInstance().setIsActiveBreak(true)
                DeviceOrder.gameId = 0
                getDervice()
                binding.flProgress.visibility = View.VISIBLE
                binding.ivWatchIcon.visibility = View.GONE
                binding.tvMiniAgainSearch.visibility = View.GONE
                binding.tvUnbindAnyDevice.text = "更新中..."
            }
        } else {
            // The product string is "watch3" when the connected device's watchType is 3 and
            // "watch2" otherwise, including when no device is connected. The current device
            // version is sent as null when there is no device.
            CommonInteractor().getDeviceVersionWatch3(if (ClientManager.getInstance().device != null && ClientManager.getInstance().device.watchType == 3) "watch3" else "watch2", if (ClientManager.getInstance().device != null) ClientManager.getInstance().device.version else null, object : RxSubscribe<DeviceVersionBean?>(BaseApplication.getInstance()) {
                override fun _onNext(t: DeviceVersionBean?) {
                    if (t != null) {
                        // A bean is adopted only when its vcode differs from the device's version.
                        // Without that, reset() would recurse into the download path for firmware
                        // the device already runs.
                        if (t.vcode != ClientManager.getInstance().device?.version) {
                            version = t
                            reset()
                        }
                    }
                }

                override fun _onError(message: String?) {
                    viewModel!!.showToast(message)
                }
            })
        }
    }

    /**
     * Reads the target version from the intent rather than the version field. It downloads if
     * needed and then asks the device to enter DFU mode, and the actual flashing begins later in
     * getDervice.
     */
    private fun update() {
        val versionBean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
        // At a DeviceOrder.quantity below 35, for example 20, only the low-power dialog is shown
        // and nothing is downloaded or sent.
        if (DeviceOrder.quantity < 35) {
            TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.low_power_prompt),
                    getString(R.string.low_power_prompt_content), getString(R.string.know_dialog_btn_text),
                    0, R.color.color_5499FE, R.color.color_747474, 3, null).show(supportFragmentManager, "")
        } else {
            viewModel!!.showLoading()
            // Same path rule as getDervice: storage path + vcode + uid + ".zip". Both must agree,
            // or DfuServiceInitiator would be pointed at a file that was never written.
            if (!File(CacheDirectoryManager.getInstance().userStorageAudioPath + versionBean.vcode + TokenManager.getInstance().uid + ".zip").exists()) {
                FileDownloader.getImpl().create(versionBean.vurl)
                        .setPath(CacheDirectoryManager.getInstance().userStorageAudioPath + versionBean.vcode + TokenManager.getInstance().uid + ".zip")
                        .setListener(object : FileDownloadListener() {
                            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun completed(task: BaseDownloadTask) {
                                KLog.e("打印", "已下载")
                                viewModel!!.dismissLoading()
                                ClientManager.getInstance().setIsActiveBreak(true)
                                DeviceOrder.gameId = 0
                                // The data list is cleared before the device is told to switch
                                // modes.
                                DeviceOrder.dataInfoList.clear()
                                // The three commands are chained through their callbacks.
                                // setFindPhoneStatus(0) is sent only if clearTongdao succeeded,
                                // and setDfu only if that succeeded, so any failure stops the
                                // chain silently while the UI still shows "updating".
                                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) { aBoolean ->
                                    if (aBoolean) {
                                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) { aBoolean ->
                                            if (aBoolean) DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setDfu()) //发起升级指令
                                        }
                                    }
                                }
                                binding.flProgress.visibility = View.VISIBLE
                                binding.ivWatchIcon.visibility = View.GONE
                                binding.tvMiniAgainSearch.visibility = View.GONE
                                binding.tvUnbindAnyDevice.text = "更新中..."
                            }

                            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun error(task: BaseDownloadTask, e: Throwable) {
                                viewModel!!.showToast(getString(R.string.file_download_fail_pre) + e.message)
                                viewModel!!.dismissLoading()
                            }

                            override fun warn(task: BaseDownloadTask) {}
                        }).start()
            } else {
                // This is the same sequence as the download-complete branch, run at once because
                // the zip is already on disk.
                viewModel!!.dismissLoading()
                KLog.e("打印", "已下载")
                ClientManager.getInstance().setIsActiveBreak(true)
                DeviceOrder.gameId = 0
                DeviceOrder.dataInfoList.clear()
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) { aBoolean ->
                    if (aBoolean) {
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) { aBoolean ->
                            if (aBoolean) DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setDfu()) //发起升级指令
                        }
                    }
                }
                binding.flProgress.visibility = View.VISIBLE
                binding.ivWatchIcon.visibility = View.GONE
                binding.tvMiniAgainSearch.visibility = View.GONE
                binding.tvUnbindAnyDevice.text = "更新中..."
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregistered before super.onDestroy so no DFU callback touches the binding of a destroyed
     * activity.
     */
    override fun onDestroy() {
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    /**
     * The Nordic DFU library calls this for the running DfuService. Only progress, completion,
     * abort and error update the UI; the other callbacks are empty.
     */
    private val mDfuProgressListener: DfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {}
        override fun onDeviceConnected(deviceAddress: String) {}
        override fun onDfuProcessStarting(deviceAddress: String) {}
        override fun onDfuProcessStarted(deviceAddress: String) {}
        override fun onEnablingDfuMode(deviceAddress: String) {}
        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
            KLog.e("进度percent=" + percent + "deviceAddress=" + deviceAddress + "speed=" + speed + "avgSpeed=" + avgSpeed + "currentPart=" + currentPart + "partsTotal=" + partsTotal)
            // The ring never moves backwards. At 40 with a report of 30 it stays 40, while a
            // report of 55 moves it to 55.
            binding.srpStroke135Inner.progress = if (percent >= binding.srpStroke135Inner.progress) percent else binding.srpStroke135Inner.progress
            // The text shows the larger of percent and the ring's progress, which the line above
            // has just set, so it always matches the ring, for example "40%".
            binding.tvProgress.text = (if (percent < binding.srpStroke135Inner.progress) binding.srpStroke135Inner.progress else percent).toString() + "%"
        }

        override fun onFirmwareValidating(deviceAddress: String) {}
        override fun onDeviceDisconnecting(deviceAddress: String) {}
        override fun onDeviceDisconnected(deviceAddress: String) {}
        // Clears the active-break flag and starts automatic reconnection. The success dialog's
        // button is the only path that closes the activity after a successful update.
        override fun onDfuCompleted(deviceAddress: String) {
            ClientManager.getInstance().setIsActiveBreak(false)
            DeviceOrder.autoConnectionDevice()
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_success), getString(R.string.know_dialog_btn_text), 0
                ) { finish() }.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_success), getString(R.string.know_dialog_btn_text), 0
                ) { finish() }.show(supportFragmentManager, "")
            }
            isUpdating = false
        }

        // Returns the UI to the retry state and shows the failure dialog, whose button leaves the
        // activity open so the user can try again.
        override fun onDfuAborted(deviceAddress: String) {
            KLog.e("由于意外原因，升级流产，升级失败")
            binding.flProgress.visibility = View.GONE
            binding.ivWatchIcon.visibility = View.VISIBLE
            binding.tvMiniAgainSearch.visibility = View.VISIBLE
            binding.tvUnbindAnyDevice.text = "发现新固件" + version!!.vcode
            // Cancels the DFU service's notification by its library ID after a 200 ms delay.
            val handler = Handler()
            handler.postDelayed({
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(DfuBaseService.NOTIFICATION_ID)
            }, 200)
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content), getString(R.string.know_dialog_btn_text), 0
                ) {}.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0
                ) {}.show(supportFragmentManager, "")
            }
            // Cleared last so a later scan can start a new DFU.
            isUpdating = false
        }

        // Restores the retry UI and shows the same failure dialogs as an abort, but without
        // cancelling the notification.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            KLog.e("升级失败" + message)
            binding.flProgress.visibility = View.GONE
            binding.ivWatchIcon.visibility = View.VISIBLE
            binding.tvMiniAgainSearch.visibility = View.VISIBLE
            binding.tvUnbindAnyDevice.text = "发现新固件" + version!!.vcode
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content), getString(R.string.know_dialog_btn_text), 0
                ) {}.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0
                ) {}.show(supportFragmentManager, "")
            }
            isUpdating = false
        }
    }

    /**
     * The navigation action routes to onBackPressed, which is overridden to do nothing in this
     * activity.
     */
    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any>(BindingAction { onBackPressed() })
    }

    /**
     * Posts bus event 40029 only when the intent's bean is a DeviceVersionBean with
     * isComeFromDialog set. In every case it then closes the activity.
     */
    fun sendAdRequest() {
        if (intent.extras!!.getSerializable("bean") != null) {
            if (intent.extras!!.getSerializable("bean") is DeviceVersionBean) {
                if ((intent.extras!!.getSerializable("bean") as DeviceVersionBean).isComeFromDialog) {
                    RxBus.getDefault().post(BusEvent(40029))
                }
            }
        }
        finish()
    }

    /**
     * Back presses are ignored, so only finish() calls close this screen.
     */
    override fun onBackPressed() {}
    /**
     * Returning true subscribes this activity to the bus, which is how eventComing receives event
     * 20002.
     */
    override fun registerRxBus(): Boolean {
        return true
    }
}
