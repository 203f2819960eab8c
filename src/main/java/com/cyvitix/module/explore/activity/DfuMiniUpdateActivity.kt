/*
 * Runs an over-the-air firmware update, or a recovery flash, of a Bluetooth wearable through the
 * Nordic DFU library, using a zip file cached per version code and user id. In normal mode, the
 * start button leads to update(), which downloads the zip if needed and sends the device a DFU
 * command. An RxBus event with what 20003 then starts getDervice(), which scans for the matching
 * DFU-mode device and starts DfuService with that zip. In recovery mode (extra "type" == 1),
 * reset() fetches the version, downloads the zip and scans directly without sending the command.
 * mDfuProgressListener is registered in initViewObservable and unregistered in onDestroy; it draws
 * the progress ring and restores the UI when the update ends. isClickUpdate, isUpdating and
 * version are shared across these callbacks.
 */
package com.cyvitix.module.explore.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityDfuMiniUpdateBinding
import com.cyvitix.module.explore.service.DfuService
import com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.MiniClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.DeviceNewVersionBean
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.StringUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.SimpleRoundProgress
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import java.io.File
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuMiniUpdateActivity : BaseActivity<ActivityDfuMiniUpdateBinding, DfuMiniUpdateViewModel>(){

    /**
     * Set only when the user starts a normal update; eventComing uses it to decide whether event
     * 20003 should start the scan or close the screen.
     */
    var isClickUpdate = false
    /**
     * True from the moment a matching device is handed to DfuService until the listener reports
     * completion, abort or error. It blocks a second DFU start from repeated scan results,
     * suppresses the "not found" UI in the search-stop callbacks, and makes onBackPressed ask for
     * confirmation.
     */
    var isUpdating = false
    /**
     * Firmware version used in recovery mode and by reset(); it stays null until the server
     * returns a vcode different from the connected device's version.
     */
    private var version: DeviceVersionBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dfu_mini_update
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Event 20003 starts the scan only after the user tapped update; otherwise the screen closes.
     */
    override fun eventComing(t: BusEvent) {
        if (t.what == 20003) {
            if (isClickUpdate) {
                getDervice()
            } else {
                finish()
            }
        }
    }

    /**
     * Scans with the shared client, starting DFU on the first result that advertises as "XW_OTA"
     * or "DfuTarg" and whose address matches the bound device id. The zip path must be built
     * exactly as in update() and reset(), or the file they downloaded will not be found.
     */
    private fun getDervice() {
        val request = DeviceMiniOrder.getSearchRequest()
        MiniClientManager.getClient().search(request, object : SearchResponse {
            override fun onSearchStarted() {}
            override fun onDeviceFounded(device: SearchResult) {
                if (device.name == null) {
                    return
                }
                if (device.name == "XW_OTA"||device.name=="DfuTarg") {
                    KLog.e("打印", "搜索到升级蓝牙IME=" + device.address)
                    // Requires a non-empty device id; a null id throws on the !! here.
                    if (viewModel.deviceId.get()!!.length > 0) {
                        // Compare the found address with the bound device's MAC, ignoring separators and case
                        val macAddress = device.address.replace(":", "").replace("：", "").toLowerCase()
                        val macAdd = StringUtils.getMacAdd(viewModel.deviceId.get()!!, 1).toLowerCase()
                        // Besides the address match, checking isUpdating keeps a later result for
                        // the same device from starting a second DfuService.
                        if (macAddress == macAdd && !isUpdating) {
                            viewModel.dismissLoading()
                            // Set before stopSearch() below so that onSearchStopped does not show
                            // the "not found" state.
                            isUpdating = true
                            // Recovery mode takes the zip from the version field filled by
                            // getVersion or reset; version!! throws if neither call has set it.
                            if (intent.extras!!.getInt("type", 0) == 1) {
                                DfuServiceInitiator(device.address)
                                        .setDisableNotification(true)
                                        .setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + "1mini.zip")
                                        .start(baseContext, DfuService::class.java)
                                // Informational dialog shown while the flash runs; its button
                                // action is empty.
                                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_recovery_tips),
                                        getString(R.string.device_update_content),
                                        getString(R.string.know_dialog_btn_text), 0){

                                }.show(supportFragmentManager, "aa")

                            } else {
                                // Normal mode reads the version from the "bean" extra, the same
                                // bean update() used to name the downloaded file.
                                val bundle = intent.extras
                                val versionBean = bundle!!.getSerializable("bean") as DeviceVersionBean
                                DfuServiceInitiator(device.address)
                                        .setDisableNotification(true)
                                        .setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + versionBean.vcode + TokenManager.getInstance().uid + "1mini.zip")
                                        .start(baseContext, DfuService::class.java)
                                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_tips),
                                        getString(R.string.device_update_content),
                                        getString(R.string.know_dialog_btn_text), 0){

                                }.show(supportFragmentManager, "sss")

                            }

                            // Stopping the scan triggers onSearchStopped, which does nothing
                            // visible now that isUpdating is true.
                            MiniClientManager.getClient().stopSearch()
                        }
                    }
                }

            }

            // Reached when the scan ends without a match. The UI switches to a "retry" button, and
            // since its label is no longer the start-update text, the next tap goes to reset()
            // rather than update().
            override fun onSearchStopped() {
                if (!isUpdating) {
                    viewModel.dismissLoading()
                    viewModel.showToast(getString(R.string.not_find_your_device))
                    findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_start_update).text = getString(R.string.retry)
                    findViewById<TextView>(R.id.tv_progress).visibility = View.GONE

                }
                KLog.e("打印", "搜索停止")
            }

            // Same fallback as onSearchStopped, for a cancelled scan.
            override fun onSearchCanceled() {
                if (!isUpdating) {
                    viewModel.dismissLoading()
                    viewModel.showToast(getString(R.string.not_find_your_device))
                    findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_start_update).text = getString(R.string.retry)
                    findViewById<TextView>(R.id.tv_progress).visibility = View.GONE

                }
                KLog.e("打印", "取消搜索")
            }
        })
    }

    override fun initViewModel(): DfuMiniUpdateViewModel {
        return DfuMiniUpdateViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        // Title depends on the "type" extra, as every other mode check in this class does; a
        // missing extra counts as normal update.
        if (intent.extras!!.getInt("type", 0) == 1) {
            return getString(R.string.ota_recovery)
        } else {
            return getString(R.string.ota_version)
        }
    }

    /**
     * Called only in recovery mode. It fills version only when the server's bracelet vcode differs
     * from the connected device's version, and network errors are ignored, so version may stay
     * null.
     */
    fun getVersion() {
        CommonInteractor().getDeviceVersionNew(object : RxSubscribe<DeviceNewVersionBean>(BaseApplication.getInstance()) {
            override fun _onError(message: String?) {
            }

            override fun _onNext(t: DeviceNewVersionBean?) {
                if (null != t && null != t.braceletVersion) {
                    if (t.braceletVersion!!.vcode != MiniClientManager.getInstance().getDevice()?.version) {
                        version = t.braceletVersion
                    }
                }
            }
        })
    }

    /**
     * While a flash is running, leaving requires confirming the dialog; cancelling keeps the user
     * on the screen.
     */
    override fun onBackPressed() {
        if (isUpdating) {
            FateDialogFragment.getInstance(getString(R.string.ota_updating_content), getString(R.string.confirm), getString(R.string.cancel),
                    {
                        sendAdRequest()
                    }, null).show(supportFragmentManager, "logout_update")
        } else {
            sendAdRequest()
        }
    }

    override fun onNavigationClick(): BindingCommand<Any?> {
        return BindingCommand(BindingAction {
            onBackPressed()
        })
    }

    /**
     * Before closing, posts event 40029 only when the "bean" extra is a DeviceVersionBean flagged
     * isComeFromDialog; in every other case it just finishes.
     */
    fun sendAdRequest() {
        if (null != intent.extras!!.getSerializable("bean")  && intent.extras!!.getSerializable("bean") is DeviceVersionBean) {
            val versionBean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
            if (versionBean.isComeFromDialog) {
                RxBus.getDefault().post(BusEvent(40029))
            }
        }
        finish()
    }

    /**
     * Stops any scan still running on the shared client before this screen starts its own.
     */
    override fun initViewObservable() {
        MiniClientManager.getClient().stopSearch()
        // Recovery mode hides the top section and release-note text and sets the button label.
        // That label choice sends taps to reset() instead of update().
        if (intent.extras!!.getInt("type", 0) == 1) {
            findViewById<LinearLayout>(R.id.ll_top).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).text = getString(R.string.start_ota_recovery)
            getVersion()
            findViewById<TextView>(R.id.tv_update_text).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.tv_update_text_top).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_update_text).movementMethod = ScrollingMovementMethod.getInstance()
        // Notification channels exist only from API 26, so the "dfu" channel is created just
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel("dfu", "dfu", NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        // Must be registered before any DFU can start; it is removed in onDestroy.
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)

        findViewById<TextView>(R.id.tv_start_update).setOnClickListener {
            // Routing is decided by the button label: only the start-update text runs the normal
            // flow, and any other label (recovery start or retry) runs reset(). Both routes need
            // network, and the normal route also needs a connected device.
            if (findViewById<TextView>(R.id.tv_start_update).text == getString(R.string.start_update_device)) {
                if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    if (DeviceMiniOrder.isConnect) {
                        isClickUpdate = true
                        update()
                    } else {
                        ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                    }
                } else {
                    ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
                }
            } else if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                reset()
            } else {
                ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
            }
        }

    }

    /**
     * Prepares a flash without sending the device the DFU command and then scans for it directly.
     * When version is null it first asks the server and calls itself again once version is set. If
     * the server vcode equals the device's version, nothing further happens.
     */
    fun reset() {
        if (null != version) {
            // An existing file for this vcode and user id is reused instead of downloaded again.
            if (!File(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + "1mini.zip").exists()) {
                FileDownloader.getImpl().create(version!!.vurl)
                        .setPath(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + "1mini.zip")
                        .setListener(object : FileDownloadListener() {
                            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                            }

                            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            }

                            override fun completed(task: BaseDownloadTask) {
                                KLog.e("打印", "已下载")
                                // The active-break flag is set true before scanning and reset to
                                // false in onDfuCompleted.
                                MiniClientManager.getInstance().setIsActiveBreak(true)
                                getDervice()
                                findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
                            }

                            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                            }

                            override fun error(task: BaseDownloadTask, e: Throwable) {
                                viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                                viewModel.dismissLoading()
                            }

                            override fun warn(task: BaseDownloadTask) {

                            }
                        }).start()
            } else {
                KLog.e("打印", "已有文件已下载")
                MiniClientManager.getInstance().setIsActiveBreak(true)
                getDervice()
                findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            }
        } else {
            // Fetches the version on demand, which is the path taken in normal mode after a failed
            // scan, since getVersion runs only in recovery mode.
            CommonInteractor().getDeviceVersionNew(object : RxSubscribe<DeviceNewVersionBean>(BaseApplication.getInstance()) {
                override fun _onError(message: String?) {
                    if (message != null) {
                        viewModel.showToast(message)
                    }
                }

                override fun _onNext(t: DeviceNewVersionBean?) {
                    if (null != t && null != t.braceletVersion) {
                        if (t.braceletVersion!!.vcode != MiniClientManager.getInstance().getDevice()?.version) {
                            version = t.braceletVersion
                            // Recursion ends because version is now non-null, so the second call
                            // takes the download-or-scan branch.
                            reset()

                            return
                        }
                    }
                }
            })
        }
    }

    /**
     * Normal update flow. It checks battery, makes sure the zip exists, then clears dataInfoList
     * and sends the device the setDfu command. It does not scan itself; the scan starts when event
     * 20003 arrives with isClickUpdate set.
     */
    private fun update() {
        val bundle = intent.extras
        val versionBean = bundle!!.getSerializable("bean") as DeviceVersionBean
        // A battery level below 35 blocks the update: 34 shows the low-power dialog, 35 proceeds.
        if (DeviceMiniOrder.quantity < 35) {
            TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.low_power_prompt), getString(R.string.low_power_prompt_content),
                    getString(R.string.know_dialog_btn_text), 0,R.color.color_5499FE,R.color.color_747474).show(supportFragmentManager, "")
        } else {
            viewModel.showLoading()
            // The file name combines vcode and uid, so each version and user gets a separate
            // cached zip.
            if (!File(CacheDirectoryManager.getInstance().userStorageAudioPath + versionBean.vcode + TokenManager.getInstance().uid + "1mini.zip").exists()) {
                FileDownloader.getImpl().create(versionBean.vurl)
                        .setPath(CacheDirectoryManager.getInstance().userStorageAudioPath + versionBean.vcode + TokenManager.getInstance().uid + "1mini.zip")
                        .setListener(object : FileDownloadListener() {
                            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                            }

                            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            }

                            override fun completed(task: BaseDownloadTask) {
                                KLog.e("打印", "已下载")
                                viewModel.dismissLoading()
                                MiniClientManager.getInstance().setIsActiveBreak(true)
                                DeviceMiniOrder.dataInfoList.clear()
                                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.setDfu())
                                findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
                            }

                            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                            }

                            // A failed download leaves the start button as it was, so the user can
                            // tap again.
                            override fun error(task: BaseDownloadTask, e: Throwable) {
                                viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                                viewModel.dismissLoading()
                            }

                            override fun warn(task: BaseDownloadTask) {

                            }
                        }).start()
            } else {
                // When the file is already cached, the same steps as the download-completed
                // callback run at once.
                viewModel.dismissLoading()
                KLog.e("打印", "已下载")
                MiniClientManager.getInstance().setIsActiveBreak(true)
                DeviceMiniOrder.dataInfoList.clear()
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.setDfu())
                findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE


            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy() to match the registration in initViewObservable.
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    private val mDfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {

        }

        override fun onDeviceConnected(deviceAddress: String) {

        }

        override fun onDfuProcessStarting(deviceAddress: String) {

        }

        override fun onDfuProcessStarted(deviceAddress: String) {

        }

        override fun onEnablingDfuMode(deviceAddress: String) {

        }

        // The ring is set to the larger of percent and its current value, so it never goes back.
        // The text is computed after the ring is updated, so it shows the same value. For example,
        // with the ring at 40, percent 35 leaves 40 and "40%", while percent 50 gives 50 and
        // "50%".
        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float,
                                       avgSpeed: Float, currentPart: Int, partsTotal: Int) {

            KLog.e("进度percent=" + percent + "deviceAddress=" + deviceAddress + "speed=" + speed
                    + "avgSpeed=" + avgSpeed + "currentPart=" + currentPart + "partsTotal=" + partsTotal)
            // Progress never moves backwards
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress = if (percent >= findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress)
                percent else findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress
            findViewById<TextView>(R.id.tv_progress).text = "${if (percent >= findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress)
                percent else findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress}%"
        }

        override fun onFirmwareValidating(deviceAddress: String) {

        }

        override fun onDeviceDisconnecting(deviceAddress: String) {

        }

        override fun onDeviceDisconnected(deviceAddress: String) {

        }

        // Clears the active-break flag, asks DeviceMiniOrder to reconnect, and shows a success
        // dialog whose button closes the screen.
        override fun onDfuCompleted(deviceAddress: String) {
            MiniClientManager.getInstance().setIsActiveBreak(false)
            DeviceMiniOrder.autoConnectionDevice()
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_success), getString(R.string.know_dialog_btn_text), 0) { finish() }.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_success), getString(R.string.know_dialog_btn_text), 0) { finish() }.show(supportFragmentManager, "")
            }
            // Cleared last so the back button stops asking for confirmation.
            isUpdating = false
        }

        // Restores the start button and hides progress. The button label is not changed, so the
        // next tap follows whichever route that label already selects.
        override fun onDfuAborted(deviceAddress: String) {
            KLog.e("由于意外原因，升级流产，升级失败")
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE

            // Remove the DFU service notification shortly after the abort
            Handler().postDelayed({ (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(DfuBaseService.NOTIFICATION_ID) },
                    200)
            // The failure dialog text depends on mode, and its button does nothing, so the user
            // stays here to retry.
            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content), getString(R.string.know_dialog_btn_text), 0) {

                }.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0) {

                }.show(supportFragmentManager, "")
            }
            // Reset so that a new scan can start DFU again and the back button no longer asks for
            // confirmation.
            isUpdating = false
        }

        // Same UI restore and isUpdating reset as onDfuAborted, without cancelling the service
        // notification.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            KLog.e("升级失败" + message)
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE

            if (intent.extras!!.getInt("type", 0) == 1) {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content), getString(R.string.know_dialog_btn_text), 0) {}.show(supportFragmentManager, "")
            } else {
                TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0) {}.show(supportFragmentManager, "")
            }
            isUpdating = false
        }
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
