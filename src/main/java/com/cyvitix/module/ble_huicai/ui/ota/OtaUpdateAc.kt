/*
 * Runs the upgrade screen for a connected watch. It reads the target version from the launching
 * intent and downloads the package file when no finished copy is cached. It then checks the
 * battery and hands the file to WatchHcOta. Results come back through updateListener, which drives
 * startUI, setProgressUI, setSuccessUI and setFailUI; disconnect events from the bus are also
 * routed to the success or fail UI. isSuccess and isUpdating are the state these paths share, and
 * isUpdating also gates the back key. A watchType of 1 selects ClientManager and DeviceOrder, and
 * any other value selects ClientTwoManager and DeviceWatchTwoOrder.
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
import com.cyvitix.module.ble_huicai.databinding.AcOtaUpdateBinding
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceVersionBean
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
import com.daltelor.widget.dialog.FateDialogFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import java.io.File
import kotlinx.coroutines.delay

/**
 * 当前设备的升级界面
 */
class OtaUpdateAc : BaseVmAc<AcOtaUpdateBinding, BaseViewModel, BaseVM>() {

    // Int 不是 Parcelable，按 Serializable 读取，缺省为 1
    val watchType: Int by lazyField { property ->
        (this?.intent?.getSerializableExtra(property.name) as? Int) ?: 1
    }
    val isRes: Boolean by lazyField { property ->
        (this?.intent?.getSerializableExtra(property.name) as? Boolean) ?: false
    }  //是不是资源包升级
    /**
     * Reads the extra named after this property, using Parcelable or Serializable lookup depending
     * on how DeviceVersionBean is declared. A missing or mistyped extra makes the !! throw on
     * first access, and initView makes that access right away.
     */
    private val deviceVersionBean: DeviceVersionBean by lazyField { property ->
        val extra: Any? = if (Parcelable::class.java.isAssignableFrom(DeviceVersionBean::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>(property.name)
        } else {
            this?.intent?.getSerializableExtra(property.name)
        }
        (extra as? DeviceVersionBean)!!
    }

    /**
     * Set on success so that a later disconnect, which follows the reboot signal, is shown as
     * success rather than failure.
     */
    private var isSuccess = false
    /**
     * Evaluated on every read rather than cached, so each tap on start sees the current link
     * state.
     */
    val isConnect get() = if (watchType == 1) DeviceOrder.isConnect else DeviceWatchTwoOrder.isConnect

    val otaManager by lazy {
        // Built on first use with the watch type from the intent; initView's setUpdateListener
        // call is that first use.
        WatchHcOta(watchType)
    }
    val updateListener: UpdateListener by lazy {
        object : UpdateListener {
            override fun onStart() {
                "onStart".logE()
                startUI()
            }

            /**
             * Treated as a percentage and truncated in setProgressUI, so 42.7 shows as 42 on the
             * ring and as "42%" in the text.
             */
            override fun onProgress(progress: Float) {
                "onProgress $progress".logE()
                setProgressUI(progress)
            }

            override fun onSuccess() {
                // The UI and stored version are updated before the reboot signal, so the
                // disconnect that follows finds isSuccess already true.
                setSuccessUI()
                otaManager.sendRebootSignal()
                "onSuccess".logE()
            }

            override fun onError(errorCode: Int) {
                setFailUI()
                "onError $errorCode".logE()
            }

        }
    }

    //下载地址
    val downloadUrl get() = if (isRes) deviceVersionBean.rurl else deviceVersionBean.vurl

    //下载文件名前缀
    val code get() = if (isRes) "rCode_${deviceVersionBean.rcode}" else "vCode_${deviceVersionBean.vcode}"
    /**
     * Download target. For example, vcode 12 and uid 5 give vCode_12_5.tempbin; only a completed
     * download is renamed to the .bin name, so a partial file is never taken for a cached package.
     */
    val tempBinFile by lazy { File(externalCacheDir, "${code}_${TokenManager.getInstance().uid}.tempbin") }
    /**
     * Its existence alone lets a tap on start skip the download; the name is keyed by version code
     * and user id.
     */
    val updateBinFile by lazy { File(externalCacheDir, "${code}_${TokenManager.getInstance().uid}.bin") }
    override fun initView(savedInstanceState: Bundle?) {

        // Registered before any startOta call so that no callback is lost.
        otaManager.setUpdateListener(updateListener)
        scopeLife {
            showLoad("初始化升级")
            delay(1500)
            hideLoad()
        }
        mBind.oldVersionName.text = getString(R.string.current_device_ota_version) +
                if (watchType == 1) ClientManager.getInstance().device?.version
                else ClientTwoManager.getInstance().device?.version
        mBind.tvUpdateText.text = deviceVersionBean.present
        mBind.versionName.text = "${getString(R.string.new_device_ota_version)}${deviceVersionBean.vcode}"
        mBind.tvStartUpdate.onClick {
            // Checks run in order: link first, then cached file, then network. The no-link and
            // no-network cases show the same retry toast.
            if (isConnect) {
                if (updateBinFile.exists()) {
                    update()
                } else if (NetworkUtils.isConnected(this) && NetworkUtils.isAvailable(this)) {
                    downLoadBin()
                } else {
                    ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
                }
            } else {
                ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))
            }
        }
    }

    private fun downLoadBin() {
        showLoad()
        // Both files are cleared so that a leftover partial or older download cannot be reused or
        // collide with the new one.
        FileUtils.delete(tempBinFile)
        FileUtils.delete(updateBinFile)
        FileDownloader.getImpl().create(downloadUrl).setPath(tempBinFile.absolutePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun completed(task: BaseDownloadTask) {
                KLog.e("打印","已下载")
                ClientManager.getInstance().setIsActiveBreak(true)
                DeviceOrder.gameId = 0
                // The rename must come before update(), which always reads updateBinFile.
                FileUtils.renameFile(tempBinFile.absolutePath, updateBinFile.absolutePath)
                hideLoad()
                update()
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                hideLoad()
                "download error ${e.message}".logE()
                // A failed download only shows the dialog; isUpdating stays false, so the back key
                // still works without confirmation.
                showFailDia()
            }

            override fun warn(task: BaseDownloadTask) {}
        }).start()
    }

    fun update() {
        // The file is set even when the battery check then blocks the start. Threshold example: a
        // quantity of 34 shows the low-power dialog, and 35 starts the OTA.
        otaManager.setOtaFile(updateBinFile)
        val quantity = if (watchType == 1) DeviceOrder.quantity else DeviceWatchTwoOrder.quantity
        if (quantity < 35) {
            showPowerLow()
        } else {
            otaManager.startOta()
        }
    }

    /**
     * 开始升级
     */
    private fun startUI() {
        // The flags change at once on the callback's thread; only the view updates are posted to
        // the UI thread.
        isSuccess = false
        isUpdating = true
        runOnUiThread {
            mBind.tvStartUpdate.show(false)
            mBind.srpStroke135Inner.show(true)
            mBind.srpStroke135Inner.progress = 0
            mBind.tvProgress.show(true)
            mBind.tvProgress.text = "0%"
        }
    }

    /**
     * 升级进度
     * @param value Float
     */
    private fun setProgressUI(value: Float) {
        runOnUiThread {
            mBind.tvStartUpdate.show(false)
            mBind.srpStroke135Inner.show(true)
            mBind.tvProgress.show(true)
            mBind.srpStroke135Inner.progress = value.toInt()
            mBind.tvProgress.text = "${value.toInt()}%"
        }
    }

    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        // Only the disconnect event that matches this screen's watch type counts: BRACELET_BREAK
        // for type 1 and BRACELET_BREAK_TWO otherwise.
        if ((t?.what == BraceletEvent.BRACELET_BREAK_TWO && watchType != 1) || (t?.what == BraceletEvent.BRACELET_BREAK && watchType == 1)) {
            // A disconnect after success keeps the success result, a disconnect during an upgrade
            // means failure, and a disconnect while idle is ignored.
            if (isSuccess) setSuccessUI() else if (isUpdating) setFailUI()
        }
    }

    /**
     * 升级成功
     */
    private fun setSuccessUI() {
        isSuccess = true
        isUpdating = false
        // Writes the new vcode into the in-memory device so the shown version reflects the upgrade
        // without reading it back. A null device is skipped, and null is assigned back.
        val device = if (watchType == 1) ClientManager.getInstance().device else ClientTwoManager.getInstance().device
        device?.run {
            version = deviceVersionBean.vcode
        }
        if (watchType == 1) {
            ClientManager.getInstance().device = device
        } else {
            ClientTwoManager.getInstance().device = device
        }

        // Back and outside taps cannot dismiss this dialog; its button closes the screen.
        val dialog = TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_success), getString(R.string.know_dialog_btn_text), 0) {
            finish()
        }
        dialog.setCancelable(false)
        dialog.dialog?.setCanceledOnTouchOutside(false)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 升级失败
     */
    private fun setFailUI() {
        isSuccess = false
        isUpdating = false
        // Brings back the start button and resets the ring to 0 so the user can retry on the same
        // screen.
        mBind.tvStartUpdate.show(true)
        mBind.srpStroke135Inner.show(false)
        mBind.srpStroke135Inner.progress = 0
        mBind.tvProgress.show(false)
        mBind.tvProgress.text = "0%"
        showFailDia()
    }

    /**
     * 电量过低提示
     */
    private fun showPowerLow() {
        //低电量
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.low_power_prompt), getString(R.string.low_power_prompt_content), getString(R.string.know_dialog_btn_text), 0, R.color.color_5499FE,
            R.color.color_747474, 3, null)
            .show(supportFragmentManager, "")

    }

    /**
     * 升级失败弹窗
     */
    private fun showFailDia() {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content), getString(R.string.know_dialog_btn_text), 0) {

        }.show(supportFragmentManager, "")

    }

    private var isUpdating = false
    override fun onBackPressed() {
        // Leaving during an upgrade needs confirmation. Confirming calls sendAdRequest, which goes
        // straight to the superclass and so skips this check.
        if (isUpdating) {
            FateDialogFragment.getInstance(getString(R.string.ota_updating_content),
                getString(R.string.confirm),
                getString(R.string.cancel),
                { sendAdRequest() },
                null)
                .show(supportFragmentManager, "logout_update")
        } else {
            super.onBackPressed()
        }
    }

    private fun sendAdRequest() {
        super.onBackPressed()
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_ota_update
    }

    override fun initViewModel() = BaseViewModel(this)

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun onDestroy() {
        // The listener is detached before release so that no callback reaches this activity after
        // it is destroyed.
        otaManager.setUpdateListener(null)
        otaManager.release()
        super.onDestroy()
    }


    /**
     * Opts in to bus events from the base class; these are the source of eventComing's disconnect
     * notices.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    companion object {
        fun open(context: Context, watchType: Int, deviceVersionBean: DeviceVersionBean) {
            // Keys must equal the property names, because lazyField looks extras up by
            // property.name. No isRes extra is added, so screens opened here read isRes as false
            // and use vurl and vcode.
            val pairs = arrayOf<Pair<String, Any?>>("watchType" to watchType, "deviceVersionBean" to deviceVersionBean)
            val intent = Intent(context, OtaUpdateAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // Android requires the new-task flag when an activity is started from a context that
            // is not an Activity.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
