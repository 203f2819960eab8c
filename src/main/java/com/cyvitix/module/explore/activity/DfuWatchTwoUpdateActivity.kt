/*
 * Runs a watch firmware update, or a recovery when the "type" extra is 1, through the Nordic DFU
 * library's DfuService. The start button calls update() or reset(). These download a zip when it
 * is missing, storing it at userStorageAudioPath + vcode + uid + ".zip". update() also sends
 * commands that switch the watch into DFU mode. getDervice() then scans for the watch in DFU mode
 * and hands that same zip path to DfuService, so the download and the DFU start must build the
 * path the same way. Progress arrives through mDfuProgressListener. The flags isClickUpdate and
 * isUpdating and the fetched version are the state that these callbacks share.
 */
package com.cyvitix.module.explore.activity

import android.app.NotificationChannel
import android.app.NotificationManager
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
import com.cyvitix.module.explore.databinding.ActivityDfuUpdateBinding
import com.cyvitix.module.explore.service.DfuService
import com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.DeviceVersionBean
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

/**
 * Every lifecycle and listener method reads intent.extras with !!, so the activity must be started
 * with extras. "type" equal to 1 selects recovery, and every other value, or a missing value,
 * selects a normal update, which also requires a DeviceVersionBean under "bean".
 */
class DfuWatchTwoUpdateActivity : BaseActivity<ActivityDfuUpdateBinding, DfuWatchTwoUpdateViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dfu_watch_two_update
    }

    override fun initVariableId(): Int {
       return BR.vm
    }

    /**
     * Event 20026 starts the DFU scan only when the user pressed the start-update button, which
     * sets isClickUpdate. In every other case, including the recovery and retry paths, the event
     * closes the activity. Other event codes are ignored.
     */
    override fun eventComing(t: BusEvent) {
        when (t.what) {
            20026 -> {
                if (isClickUpdate) {
                    getDervice()
                } else {
                    finish()
                }

            }
        }
    }

    /**
     * Starts a BLE search with DeviceWatchTwoOrder's request. A device is accepted when its name
     * is XW_OTA or DfuTarg and its address matches the lowercased result of
     * StringUtils.getMacAdd(deviceId, 1). Before the comparison the device address has its ASCII
     * and full-width colons removed and is lowercased, so "AA:BB:CC:DD:EE:FF" becomes
     * "aabbccddeeff". The first match starts DFU and shows a dialog.
     */
    private fun getDervice() {
        val request = DeviceWatchTwoOrder.getSearchRequest()
        ClientTwoManager.getClient().search(request, object : SearchResponse {
            override fun onSearchStarted() {
            }

            override fun onDeviceFounded(device: SearchResult) {
                // Devices that advertise no name are skipped before the name comparisons.
                if (device.getName() == null) {
                    return
                }
                if (device.getName() == "XW_OTA" || device.getName() == "DfuTarg") {
                    KLog.e("打印", "搜索到升级蓝牙IME=" + device.getAddress())
                    val id =   viewModel.deviceId.get()
                    // deviceId must not be null, because !! throws. An empty id matches nothing,
                    // and the search then ends in the retry UI.
                    if (id!!.length > 0) {
                        val macAddress = device.getAddress().replace(":", "")
                            .replace("：", "").toLowerCase()
                        val macAdd =
                            StringUtils.getMacAdd(id, 1)
                                .toLowerCase()
                        if (macAddress == macAdd) {
                            // A matching device can be reported more than once before stopSearch
                            // takes effect. This flag makes sure DFU is started only once.
                            if (!isUpdating) {
                                viewModel.dismissLoading()
                                isUpdating = true
                                val extras = intent.extras!!
                                // The recovery zip is named from version, which VersionSubscriber
                                // or ResetSubscriber fills. It is the same path reset() downloaded
                                // to.
                                if (extras.getInt("type", 0) == 1) {//表恢复
                                    // Disabling the service's own notification leaves progress to
                                    // the on-screen ring driven by mDfuProgressListener.
                                    val starter = DfuServiceInitiator(device.getAddress())
                                        .setDisableNotification(true)
                                    //升级包 以版本号和用户id命名
                                    starter.setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip")
                                        .start(baseContext, DfuService::class.java)
                                    val dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                                        getString(R.string.device_recovery_tips),
                                        getString(R.string.device_update_content),
                                        getString(R.string.know_dialog_btn_text),
                                        0
                                    ) { }
                                    dialogFragment.show(supportFragmentManager, "aa")
                                } else {
                                    // The normal update takes its vcode from the "bean" extra,
                                    // matching the path that update() downloaded.
                                    val bean =
                                        extras.getSerializable("bean") as DeviceVersionBean
                                    val starter = DfuServiceInitiator(device.getAddress())
                                        .setDisableNotification(true)
                                    //升级包 以版本号和用户id命名
                                    starter.setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance().uid + ".zip")
                                        .start(baseContext, DfuService::class.java)
                                    val dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                                        getString(R.string.device_update_tips),
                                        getString(R.string.device_update_content),
                                        getString(R.string.know_dialog_btn_text),
                                        0
                                    ) { }
                                    dialogFragment.show(supportFragmentManager, "sss")
                                }

                                //停止搜索
                                ClientTwoManager.getClient().stopSearch()
                            }
                        }
                    }
                }
            }

            // When the search ends without a match, the ring is hidden and the button text becomes
            // retry. Because the click handler checks that text, the next click goes to reset()
            // instead of update().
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

            // Handled the same way as a stopped search: with no DFU started, the retry UI is
            // shown.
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

    override fun initViewModel(): DfuWatchTwoUpdateViewModel {
        return DfuWatchTwoUpdateViewModel(this)
    }

    /**
     * The title follows the same "type" extra that selects the recovery path everywhere else.
     */
    override fun getTitleText(): CharSequence {
        val extras = intent.extras!!
        return if (extras.getInt("type", 0) == 1) {
            getString(R.string.ota_recovery)
        } else {
            getString(R.string.ota_version)
        }
    }

    /**
     * Asks for the latest firmware for "watch3" when the connected device's watchType is 3, and
     * for "watch2" otherwise, passing the device's current version. VersionSubscriber stores the
     * reply in version only when it differs from that version, so a later reset() can use it.
     */
    fun getVersion() {
        CommonInteractor().getDeviceVersionWatch3(
            if (ClientTwoManager.getInstance().device?.watchType == 3) "watch3" else "watch2",
            ClientTwoManager.getInstance().device?.version,
            VersionSubscriber(this, BaseApplication.getInstance())
        )
    }

    /**
     * While DFU is running, leaving the screen requires confirmation, and the confirm button runs
     * sendAdRequest(). When no DFU is running, the activity leaves at once.
     */
    override fun onBackPressed() {
        if (isUpdating) {
            val dialogFragment = FateDialogFragment.getInstance(
                getString(R.string.ota_updating_content),
                getString(R.string.confirm),
                getString(R.string.cancel),
                { click -> sendAdRequest() },
                null)
            dialogFragment.show(
                supportFragmentManager,
                "logout_update"
            )
        } else {
            sendAdRequest()
        }
    }

    /**
     * The toolbar's back arrow goes through the same confirmation as the system back key.
     */
    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any>(BindingAction { onBackPressed() })
    }

    /**
     * When a "bean" extra is a DeviceVersionBean marked isComeFromDialog, posts event 40029 before
     * finishing. In recovery there may be no bean, and then the activity only finishes.
     */
    fun sendAdRequest() {
        val extras = intent.extras!!
        if (extras.getSerializable("bean") != null) {
            if (extras.getSerializable("bean") is DeviceVersionBean) {
                val bean =
                    extras.getSerializable("bean") as DeviceVersionBean
                if (bean.isComeFromDialog) {
                    RxBus.getDefault().post(BusEvent(40029))
                }
            }
        }
        finish()
    }

    /**
     * Stops any search still running, prepares the recovery layout and fetches the version in
     * recovery mode, creates the notification channel, and registers the progress listener, which
     * onDestroy unregisters. It then wires the start button.
     */
    override fun initViewObservable() {
        ClientTwoManager.getClient().stopSearch()
        val extras = intent.extras!!
        if (extras.getInt("type", 0) == 1) {//表恢复
            findViewById<LinearLayout>(R.id.ll_top).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).text = getString(R.string.start_ota_recovery)
            getVersion()
            findViewById<TextView>(R.id.tv_update_text).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.tv_update_text_top).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_update_text).movementMethod = ScrollingMovementMethod.getInstance()
        // but before you can use notification channel you need to create one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel(
                    "dfu",
                    "dfu",
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(channel)
        }
        (DfuServiceListenerHelper.registerProgressListener(
            this,
            mDfuProgressListener
        ))
        // The branch depends on the button's current text. Only the start_update_device label
        // leads to update(), after checking the network and the watch connection. The recovery
        // label and the retry label both go to reset(), which checks only the network.
        findViewById<TextView>(R.id.tv_start_update).setOnClickListener { v ->
            if (findViewById<TextView>(R.id.tv_start_update).text == getString(R.string.start_update_device)) {
                if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    if (DeviceWatchTwoOrder.isConnect) {
                        // Set before update() so that event 20026 starts the scan instead of
                        // closing the activity.
                        isClickUpdate = true
                        update()
                    } else {
                        ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                    }
                }else{
                    ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
                }
            }else{//重连操作
                if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    reset()
                }else{
                    ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
                }
            }
        }
    }
    /**
     * When version is known, this makes sure its zip exists, downloading it if needed. It then
     * marks the coming disconnect as active and scans at once. Unlike update(), it sends no
     * DFU-mode commands. When version is null it fetches the version, and ResetSubscriber calls
     * reset() again only if the returned vcode differs from the device's version.
     */
    fun reset() {
        if (version != null) {//先下载文件
            val path: String =
                CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip"
            val file = File(path)
            // An existing file at the path is reused, so each version is downloaded once per user.
            if (!file.exists()) {
                FileDownloader.getImpl().create(version!!.vurl)
                    .setPath(
                        CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip"
                    )
                    .setListener(object : FileDownloadListener() {
                        override fun warn(task: BaseDownloadTask) {}
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int)  {}
                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {  }
                        // The scan starts only after the download has finished, because DFU reads
                        // the zip from this path.
                        override fun completed(task: BaseDownloadTask) {
                            KLog.e("打印", "已下载")
                            ClientTwoManager.getInstance()
                                .setIsActiveBreak(true) //标记本次断开是主动断开
                            getDervice()
                            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
                        }
                        override fun paused(
                            task: BaseDownloadTask,
                            soFarBytes: Int,
                            totalBytes: Int
                        ) {

                        }

                        // A failed download only shows the message, so the button stays clickable
                        // for another attempt.
                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                            viewModel.dismissLoading()
                        }
                    })
                    .start()
            } else {
                KLog.e("打印", "已有文件已下载")
                ClientTwoManager.getInstance()
                    .setIsActiveBreak(true) //标记本次断开是主动断开
                getDervice()
                findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            }
        }else{
            CommonInteractor().getDeviceVersionWatch3(
                if (ClientTwoManager.getInstance().device?.watchType == 3) "watch3" else "watch2",
                ClientTwoManager.getInstance().device?.version,
                ResetSubscriber(this, BaseApplication.getInstance())
            )
        }
    }
    /**
     * Only the start-update branch of the click handler sets this flag. eventComing reads it to
     * choose between scanning and closing.
     */
    var isClickUpdate = false
    /**
     * True from the DFU start in getDervice until completion, abort or error. It decides whether
     * back needs confirmation and whether the end of a search shows the retry UI.
     */
    var isUpdating = false
    private val mDfuProgressListener = object : DfuProgressListener {
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            KLog.e("进度percent=$percent"+"deviceAddress=$deviceAddress"+"speed=$speed"+"avgSpeed=$avgSpeed"+"currentPart=$currentPart"+"partsTotal=$partsTotal"
            )
            // The shown progress never goes down. When percent is below the ring's value, the ring
            // keeps its value: with the ring at 40, a callback of 10 leaves 40 and "40%", and 55
            // gives 55 and "55%". The text is computed after the ring is set, so both show the
            // same number.
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress =
                if (percent < findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress)
                    findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress else percent
            findViewById<TextView>(R.id.tv_progress).text =
                "${
                    if (percent < findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress)
                        findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress else percent
                }%"
        }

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

        override fun onDeviceDisconnecting(deviceAddress: String) {

        }

        override fun onDeviceDisconnected(deviceAddress: String) {

        }

        // Clears the active-break flag and asks DeviceWatchTwoOrder to reconnect. It then shows
        // the success dialog, whose button finishes the activity.
        override fun onDfuCompleted(deviceAddress: String) {
            ClientTwoManager.getInstance().setIsActiveBreak(false)
            DeviceWatchTwoOrder.autoConnectionDevice()
            val extras = intent.extras!!
            if (extras.getInt("type", 0) == 1) {//表恢复
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_success),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) { finish() }
                dialogFragment.show(supportFragmentManager, "")
            } else {
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_success),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) { finish() }
                dialogFragment.show(supportFragmentManager, "")
            }
            isUpdating = false
        }

        // The start button comes back and the failure dialog leaves the activity open, so the user
        // can try again. The button text is unchanged, so the next click takes the same branch as
        // before.
        override fun onDfuAborted(deviceAddress: String) {
            // DFU process has been aborted - update the UI here
            KLog.e("由于意外原因，升级流产，升级失败")
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            // The service's notification with DfuBaseService.NOTIFICATION_ID is cancelled 200 ms
            // later, on the looper of the thread running this callback.
            Handler().postDelayed({
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(DfuBaseService.NOTIFICATION_ID)
            }, 200)

            val extras = intent.extras!!
            if (extras.getInt("type", 0) == 1) {//表恢复
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_fail_content),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) {}
                dialogFragment.show(supportFragmentManager, "")
            } else {
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_fail_content),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) {}
                dialogFragment.show(supportFragmentManager, "")
            }
            isUpdating = false
        }

        // Handled like an abort except that no notification is cancelled: the UI is restored, the
        // failure dialog is shown, and isUpdating is cleared.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            // an error occurred during the DFU process
            KLog.e("升级失败" + message)
            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_update).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE

            val extras = intent.extras!!
            if (extras.getInt("type", 0) == 1) {//表恢复
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.recovery_fail_content),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) {}
                dialogFragment.show(supportFragmentManager, "")
            } else {
                var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                    getString(R.string.device_update_fail_content),
                    getString(R.string.know_dialog_btn_text),
                    0
                ) {}
                dialogFragment.show(supportFragmentManager, "")
            }
            isUpdating = false
        }

        override fun onFirmwareValidating(deviceAddress: String) {
        }
    }
    /**
     * Holds the latest firmware for the recovery and retry paths. The subscribers set it only when
     * its vcode differs from the device's version, and it stays null when the versions are equal.
     */
    @JvmField
    var version: DeviceVersionBean? = null

    /**
     * Requires the "bean" extra, and the cast throws without it. When DeviceWatchTwoOrder.quantity
     * is below 35, it shows the low-power prompt and stops. Otherwise it gets the zip, marks the
     * disconnect as active, clears dataInfoList, and sends three commands in a chain.
     */
    private fun update() {
        val extras = intent.extras!!
        val bean =
            extras.getSerializable("bean") as DeviceVersionBean
        if (DeviceWatchTwoOrder.quantity < 35) {
            var dialogFragment = TwoBtnDialogFragment.getSingleButtonInstance(
                getString(R.string.low_power_prompt),
                getString(R.string.low_power_prompt_content),
                getString(R.string.know_dialog_btn_text),
                0,
                R.color.color_5499FE,
                R.color.color_747474,
                3,
                null
            )
            dialogFragment.show(supportFragmentManager, "")
        } else {
            viewModel.showLoading()
            val path: String =
                CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance().uid + ".zip"
            val file = File(path)
            if (!file.exists()) {
                FileDownloader.getImpl().create(bean.vurl)
                    .setPath(
                        CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance().uid + ".zip"
                    )
                    .setListener(object : FileDownloadListener() {
                        override fun warn(task: BaseDownloadTask) {

                        }

                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int)  {

                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun completed(task: BaseDownloadTask) {
                            KLog.e("打印", "已下载")
                            viewModel.dismissLoading()
                            ClientTwoManager.getInstance()
                                .setIsActiveBreak(true) //标记本次断开是主动断开
                            DeviceWatchTwoOrder.dataInfoList.clear() //清空数据列表
                            //关闭tongdao
                            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                                if (it) {//关闭寻找手机
                                    DeviceWatchTwoOrder.sendDeviceMsg(
                                        DeviceProtocolTools.setFindPhoneStatus(
                                            0
                                        )
                                    ) {
                                        if (it) {
                                            //进入dfu模式
                                            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setDfu())
                                        }
                                    }
                                }
                            }
                            findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_start_update).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
                        }

                        override fun paused(
                            task: BaseDownloadTask,
                            soFarBytes: Int,
                            totalBytes: Int
                        ) {

                        }

                        override fun error(task: BaseDownloadTask, e: Throwable) {
                             viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
                            viewModel.dismissLoading()
                        }
                    })
                    .start()
            } else {
                // A cached zip skips the download and takes the same steps as a completed
                // download.
                viewModel.dismissLoading()
                KLog.e("打印", "已下载")
                ClientTwoManager.getInstance()
                    .setIsActiveBreak(true) //标记本次断开是主动断开
                DeviceWatchTwoOrder.dataInfoList.clear() //清空数据列表
                //关闭tongdao
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                    if (it) {//关闭寻找手机
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) {
                            if (it) {
                                //进入dfu模式
                                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setDfu())
                            }
                        }
                    }
                }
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
        // The listener is unregistered before super.onDestroy(), ending the registration made in
        // initViewObservable.
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
