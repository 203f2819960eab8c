/*
 * Shows one watch face from a list and lets the user buy it, download its image file and push that
 * file to the connected watch. A tap on the progress bar picks the next step from isBuy and
 * isDownLoad: payment through doPay, download through downloadFile, or sending through startSend.
 * Send progress comes back through hcUpdateListener or njyUpdateListener into the same UI helpers
 * used for the download. The shared flag isDonging is raised while any step runs; it blocks new
 * taps, guards the back key and decides whether a disconnect event counts as a failure. detailBean
 * is reloaded from the server after the page opens and after payment, and each reload redraws the
 * view through initDetailView.
 */
package com.cyvitix.module.ble_huicai.ui.skin

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.daltelor.utils.constant.CommonEventConstants.BraceletEvent
import com.telnovia.lib_ota.UpdateListener
import com.telnovia.lib_ota.impl.WatchHcOta
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSkinDetailBinding
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.cyvitix.module.ble_huicai.ext.macAddr
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceSkinBean
import com.daltelor.entity.ResultBoolean
import com.daltelor.entity.SkinListBean
import com.daltelor.entity.SkinPayResult
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.AliPayManager
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.transform.GlideRoundTransform
import com.daltelor.widget.dialog.FateDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import com.syrenor.njjsdk.manger.NjjPushDataHelper
import java.io.File
import kotlinx.coroutines.delay

class SkinDetailsAc : BaseVmAc<AcSkinDetailBinding, BaseViewModel, BaseVM>() {
    /**
     * 从Intent中读取与属性同名的表盘数据
     */
    private var detailBean: SkinListBean by lazyField {
        // Reads the extra whose key is the property name, so the intent must carry a SkinListBean
        // under detailBean. If the extra is missing, the cast on the last line throws, because the
        // property is typed non-null.
        val bean = if (Parcelable::class.java.isAssignableFrom(SkinListBean::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>(it.name) as? SkinListBean
        } else {
            this?.intent?.getSerializableExtra(it.name) as? SkinListBean
        }
        bean as SkinListBean
    }

    private var deviceSkinBean: DeviceSkinBean? = null

    // 是否正在购买、下载或安装
    private var isDonging = false

    /**
     * Read again from BaseDevice on every access rather than cached. Throughout this class, 1 or 2
     * selects the hc path and 9 selects the njy path.
     */
    private val watchBaseType: Int
        get() = BaseDevice.getWatchIndex()

    /**
     * 本地存放表盘文件的目录
     */
    val skinDirFile: File by lazy {
        // One folder per watch. A macAddr of AA:BB:CC:DD:EE:FF gives skin/mac_AABBCCDDEEFF under
        // the app's external files dir. With no device manager or no address, the folder is
        // skin/mac_skin.
        File(
            getExternalFilesDir(null),
            "skin/mac_${(DeviceCtrl.bleDeviceManager?.macAddr ?: "skin").replace(":", "")}"
        )
    }

    /**
     * 本地对应表盘的路径
     */
    val skinFile: File
        get() {
            // 1 until 3 covers indices 1 and 2 only. For example, index 2, uid 42 and face id 5
            // give hc_42_5.img inside skinDirFile.
            val prefix = if (watchBaseType in 1 until 3) {
                "hc"
            } else if (watchBaseType == 9) {
                "njy"
            } else {
                "skin"
            }
            return File(skinDirFile, "${prefix}_${TokenManager.getInstance().uid}_${detailBean.id}.img")
        }


    /**
     * Built once with the index read at first use. A later change of watch index does not rebuild
     * it.
     */
    val hcSkinManager: WatchHcOta by lazy {
        WatchHcOta(watchBaseType)
    }

    val njySkinManager: NjjPushDataHelper by lazy { NjjPushDataHelper() }

    /**
     * NJY手表的推送监听
     */
    val njyUpdateListener: NjjPushDataHelper.NJjPushListener by lazy {
        // Each callback feeds the same UI helpers as hcUpdateListener, with isSend true, so the
        // label reads as pushing rather than downloading.
        object : NjjPushDataHelper.NJjPushListener {
            override fun onPushSuccess() {
                sendSuccessUI()
                logE("onSuccess")
            }

            override fun onPushError(code: Int) {
                setFailUI("发送失败")
                logE("onError $code")
            }

            override fun onPushStart() {
                logE("onStart")
                setStartUI(true)
            }

            override fun onPushProgress(progress: Int) {
                logE("onProgress $progress")
                setProgressUi(progress.toFloat(), true)
            }
        }
    }

    /**
     * HC手表的UpdateListener,需在initView中设置listener
     */
    val hcUpdateListener: UpdateListener by lazy {
        // Registered in initView only for index 1 or 2. A failure resets the page through
        // setFailUI.
        object : UpdateListener {
            override fun onStart() {
                logE("onStart")
                setStartUI(true)
            }

            override fun onProgress(progress: Float) {
                logE("onProgress $progress")
                setProgressUi(progress, true)
            }

            override fun onSuccess() {
                sendSuccessUI()
                logE("onSuccess")
            }

            override fun onError(errorCode: Int) {
                setFailUI("发送失败，请重试")
                logE("onError $errorCode")
            }
        }
    }

    /**
     * 根据路径是否存在判断是否下载过
     */
    private fun isDownLoad(): Boolean {
        // Checks only that the file exists; neither its size nor its content is examined.
        return skinFile.exists()
    }

    /**
     * 是否购买过
     */
    private fun isBuy() = detailBean.feeType == 1 || detailBean.canInstall == 1

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_skin_detail

    override fun initVariableId() = BR.vm
    override fun registerRxBus(): Boolean = true

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun onBackPressed() {
        // While a purchase, download or send is running, leaving needs confirmation in a dialog.
        // Otherwise the normal back handling runs.
        if (isDonging == true) {
            FateDialogFragment.getInstance("正在安装表盘，退出页面可能会造成手表显示异常，是否退出？",
                getString(R.string.confirm), getString(R.string.cancel),
                    { finish() }, null).show(supportFragmentManager, "logout_update")
        } else {
            super.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        /** 不存在文件夹则创建*/
        if (!skinDirFile.exists()) {
            skinDirFile.mkdir()
        }
        //已存在的下载文件先删除
        if (isDownLoad()) {
            // Removes any file left from an earlier visit. As a result, each opening of the page
            // shows Download for a bought face, and a fresh copy is fetched before sending.
            skinFile.delete()
        }
        if (watchBaseType in 1 until 3) {
            // The listener must be set before startSend can call startOta, so that progress and
            // results reach the UI.
            hcSkinManager.setUpdateListener(hcUpdateListener)
        }

        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.getDeviceWatchSkinId(object : BaseDeviceCallback<DeviceSkinBean> {
            override fun onSuccess(result: DeviceSkinBean?) {
                deviceSkinBean = result
            }

            override fun onFail(code: Int) {}
        })
        //绑定基础数据
        initDetailView()
        //请求详細數據
        scopeLife {
            showLoad()
            // Only indices other than 9 wait 1100 ms before the detail request, and the loading
            // indicator stays up during the wait.
            if (watchBaseType != 9) {
                delay(1100)
            }
            getDetailData()
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.progress.onClick {
            // Ignores taps while any step is running, so two downloads or sends cannot overlap.
            if (isDonging == true) return@onClick
            // Free faces (feeType 1) and bought ones (canInstall 1) skip payment. A bought face is
            // sent directly if its file is already present; otherwise it is downloaded first.
            if (isBuy()) {
                //是否已经下载 已经下载就开始安装
                if (isDownLoad()) {
                    startSend()
                } else {
                    downloadFile()
                }
            } else {
                //去购买
                doPay()
            }

        }
    }

    /*
    * 去购买
    * */
    private fun doPay() {
        // Raised before the order request, so repeated taps are ignored while the payment info is
        // loading.
        isDonging = true
        showLoad("获取支付信息")
        CommonInteractor().getSkinRecharge(detailBean.id, object : RxSubscribe<SkinPayResult?>(this@SkinDetailsAc) {
            override fun _onNext(t: SkinPayResult?) {
                if (t != null && !t.tradeCode.isNullOrEmpty()) {
                    // The result consumer is set before alipay is called, so the payment result
                    // has somewhere to go.
                    AliPayManager.getInstance().setResultConsumer { result ->
                        hideLoad()
                        isDonging = false
                        if (result.isPayStatus) {
                            // Marks the face as bought locally, so the button switches to Download
                            // at once. getDetailData then replaces detailBean with the server's
                            // copy.
                            detailBean.canInstall = 1
                            initDetailView()
                            runOnUiThread { ToastUtils.showDefaultToast("购买成功") }
                            getDetailData()
                        } else {
                            setFailUI("支付失败,请重试")
                        }
                    }
                    AliPayManager.getInstance().alipay(this@SkinDetailsAc, t.tradeCode!!)
                } else setFailUI("支付失败,请重试")
            }

            override fun _onError(message: String?) {
                setFailUI("支付失败,请重试")
            }
        })
    }

    /**
     * 开始传输表盘文件
     */
    private fun startSend() {
        isDonging = true
        // Index 9 pushes the file by path through NjjPushDataHelper. Every other index hands the
        // File to hcSkinManager, whose listener is set only for 1 and 2.
        if (watchBaseType == 9) {
            njySkinManager.startPushDial(skinFile.absolutePath, njyUpdateListener)
        } else {
            hcSkinManager.setOtaFile(skinFile)
            hcSkinManager.startOta()
        }
    }

    /**
     * 下载表盘文件
     */
    private fun downloadFile() {
        // Sets isDonging and resets the bar to 0 with the downloading label before any bytes
        // arrive.
        setStartUI()
        FileDownloader.getImpl().create(detailBean.resourceUrl)
                .setPath(skinFile.absolutePath)
                .setListener(object : FileDownloadListener() {
                    override fun warn(task: BaseDownloadTask) {
                    }

                    override fun completed(task: BaseDownloadTask) {
                        // Sending starts as soon as the download completes, without another tap.
                        startSend()
                    }

                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        setFailUI("下载失败，请重试")
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        KLog.e("已经获取的" + soFarBytes + "  " + "总大小" + totalBytes)
                        // Converts bytes into a percentage for the bar; for example, 512 of 2048
                        // bytes gives 25.
                        setProgressUi(soFarBytes / totalBytes.toFloat() * 100)
                    }

                }).start()
    }

    /**
     * 设置错误的UI
     */
    private fun setFailUI(msg: String? = null) {
        // Clears the busy flag and redraws from detailBean, so the button returns to Buy, Download
        // or Install as the current state requires. A null or empty message shows no toast.
        hideLoad()
        isDonging = false
        initDetailView()
        if (!msg.isNullOrEmpty())
            ToastUtils.showDefaultToast(msg)
    }

    /**
     * 请求表盘详情
     */
    fun getDetailData() {
        showLoad()
        CommonInteractor().getSkinDetails(detailBean.id, object : RxSubscribe<SkinListBean?>(this@SkinDetailsAc) {
            override fun _onNext(t: SkinListBean?) {
                hideLoad()
                if (t != null) {
                    // A null body keeps the current bean and view unchanged.
                    detailBean = t
                    initDetailView()
                }
            }

            override fun _onError(message: String?) {
                hideLoad()
            }
        })
    }

    /**
     * 设置进度条样式 isSend为 true表示这是inSend下发的进度
     */
    private fun setStartUI(isSend: Boolean = false) {
        // Both branches reset the bar to 0 and differ only in the label. The work runs in
        // runOnUiThread, so this can be called from listener callbacks.
        isDonging = true
        runOnUiThread {
            if (isSend) {
                mBind.progress.progress = 0
                mBind.tvProgress.text = "准备传输"
            } else {
                mBind.progress.progress = 0
                mBind.tvProgress.text = "下载中"
            }
        }
    }

    /*
    * 設置详情基础信息
    * */
    private fun initDetailView() {
        runOnUiThread {
            mBind.tvInstall.text = "${detailBean.installNum}人安装"
            // feeType 1 is shown as free; any other value is shown as paid.
            mBind.tvStatus.text = if (detailBean.feeType == 1) "免费" else "付费"
            if (isBuy()) {
                if (isDownLoad()) {
                    mBind.progress.progress = 100
                    mBind.tvProgress.text = "安装"
                } else {
                    mBind.progress.progress = 100
                    mBind.tvProgress.text = "下载"
                }
            } else {
                mBind.progress.progress = 100
                // The price is divided by 100 before formatting; for example, 1990 becomes 19.9
                // before float2Str turns it into text.
                mBind.tvProgress.text = "￥${float2Str(detailBean.price.div(100f))}"}

            // Loads the face image with rounded corners, using the default image both as
            // placeholder and on error.
            Glide.with(this).load(detailBean.imageUrl)
                    .placeholder(ContextCompat.getDrawable(this, R.mipmap.default_head))
                    .error(ContextCompat.getDrawable(this, R.mipmap.default_head))
                    .listener(SGlideRequestListener(
                            mBind.ivLogo,
                            ImageView.ScaleType.CENTER_CROP,
                            ImageView.ScaleType.FIT_CENTER
                    ))
                    .transform(
                            GlideRoundTransform(
                                    resources.getDimensionPixelSize(R.dimen.sm_px_16),
                                    0,
                                    GlideRoundTransform.CornerType.ALL
                            )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBind.ivLogo)
        }
    }

    /*
    *  设置进度条
    * */
    private fun setProgressUi(progress: Float, isSend: Boolean = false) {
        isDonging = true
        runOnUiThread {
            if (isSend) {
                // toInt truncates the value, so 37.8 shows as 37.
                mBind.progress.progress = progress.toInt()
                mBind.tvProgress.text = "推送中"
            } else {
                mBind.progress.progress = progress.toInt()
                mBind.tvProgress.text = "下载中"
            }
        }
    }


    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        //HC手表断连
        if (t!!.what == BraceletEvent.BRACELET_BREAK && BaseDevice.getWatchIndex() == 1) {
            if (isDonging) {
                setFailUI("手表断连,请重试")

            }
            //FDL手表断连
        } else if (t.what == BraceletEvent.BRACELET_BREAK_TWO && BaseDevice.getWatchIndex() == 2) {
            if (isDonging) {
                setFailUI("手表断连,请重试")
            }
            //NJY手表断连
        } else if (t.what == BraceletEvent.BRACELET_NJY_BREAK && BaseDevice.getWatchIndex() == 9){
            if (isDonging) {
                setFailUI("手表断连,请重试")
            }
        }
    }

    override fun onDestroy() {
        // Releases the manager only for the indices where initView set its listener.
        if (watchBaseType in 1 until 3) {
            hcSkinManager.release()
        }
        super.onDestroy()
    }

    /*
    *更新安装人数到UI上，切换表盘并上报安装
    * */
    private fun sendSuccessUI() {
        isDonging = false
        runOnUiThread {
            // Raises the install count locally by one without waiting for the server. The bar is
            // then disabled, so the face cannot be sent again from this page.
            detailBean.installNum = detailBean.installNum.plus(1)
            mBind.tvInstall.text = "${detailBean.installNum}人安装"
            mBind.progress.progress = 0
            mBind.progress.isEnabled = false
            mBind.tvProgress.text = "已安装"
        }
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.setDeviceWatchSkinId(7, object : BaseDeviceCallback<Boolean> {
            // Both a failure and a false result leave the new face installed; only switching to it
            // on the watch did not happen.
            override fun onFail(code: Int) {
                ToastUtils.showDefaultToast("切换失败，可以在手表切换表盘")
            }

            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    ToastUtils.showDefaultToast("切换成功")
                } else {
                    ToastUtils.showDefaultToast("切换失败，可以在手表切换表盘")
                }
            }
        })
        // Reports the install to the server; both callbacks ignore the result.
        CommonInteractor().getSkinInstall(detailBean.id, object : RxSubscribe<ResultBoolean?>(this@SkinDetailsAc) {
            override fun _onNext(t: ResultBoolean?) {

            }

            override fun _onError(message: String?) {

            }
        })


    }
}
