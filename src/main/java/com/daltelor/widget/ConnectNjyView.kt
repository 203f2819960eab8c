/*
 * Shows two watch panels, one for the round watch and one for the square watch, each drawn from
 * the entity NjyBleManager has stored for that type and from its connection flags. A tap either
 * opens the scan dialog, if Bluetooth is on, or starts a connect to the stored watch. A connect
 * also arms a 13-second timeout on a main-thread handler. changeUI reads all manager state fresh
 * on every call and gives each panel one of five button sets: connected, failed, connecting, not
 * connected, or nothing scanned. The timeout message redraws in error mode, and a connect that
 * changeUI sees succeed for the MAC being connected cancels it.
 */
package com.daltelor.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.bus.RxSubscriptions
import com.daltelor.databinding.ViewConncetNjyBinding
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.utils.ext.visibleOrInvisible
import com.daltelor.widget.dialog.DeviceNjyConnectDialog
import io.reactivex.disposables.Disposable

class ConnectNjyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views are added straight into this
     * FrameLayout; public so callers can reach them.
     */
    val mBind = ViewConncetNjyBinding.inflate(LayoutInflater.from(context), this, true)
    private var mSubscription: Disposable? = null
    /**
     * MAC of the watch the last connectWatch call targeted, or null if no entity was stored;
     * changeUI compares it to decide whether a success may cancel the timeout.
     */
    private var connectingMac: String? = null
    /**
     * Timeout in milliseconds: 13 * 1000 = 13000.
     */
    private val DELAY_TIME = 13 * 1000L
    private val CONNECT_ERROR = 100
    /**
     * Built lazily on first use; the main looper makes the callback run on the UI thread.
     * Returning false lets the message fall through to the Handler's default handleMessage as
     * well.
     */
    private val handlerMain: Handler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                // Redraws both panels with isConnectError true, so any panel whose stored watch is
                // not connected shows the failure buttons, not only the one being connected.
                CONNECT_ERROR -> changeUI(isConnectError = true)
            }
            false
        })
    }

    interface ClickListener {
        fun onScannerClick()
    }

    init {
        // The round panel's buttons pass WATCH_ROUND and the square panel's pass WATCH_SQUARE;
        // scan and connect-new both open the scan dialog, while again-connect and to-connect both
        // reconnect the stored watch.
        mBind.run {
            //扫描和连接圆形手表
            tvNjyScanConnect.onClick {
                scanWatct(NjyBleManager.WATCH_ROUND)
            }
            //扫描和连接矩形手表
            tvWatchNjyScanConnect.onClick {
                scanWatct(NjyBleManager.WATCH_SQUARE)
            }
            //连接新的手表
            tvNjyConnectNew.onClick { scanWatct(NjyBleManager.WATCH_ROUND) }
            tvWatchNjyConnectNew.onClick { scanWatct(NjyBleManager.WATCH_SQUARE) }
            //再次连接
            tvNjyAgainConnect.onClick { connectWatch(NjyBleManager.WATCH_ROUND) }
            //立即连接
            tvNjyToConnect.onClick { connectWatch(NjyBleManager.WATCH_ROUND) }
            tvWatchNjyAgainConnect.onClick { connectWatch(NjyBleManager.WATCH_SQUARE) }
            tvWatchNjyToConnect.onClick { connectWatch(NjyBleManager.WATCH_SQUARE) }
            //设置
            tvNjySetting.onClick {
                // Opens the settings route with the watch type as an extra, then posts the same
                // bus event 20022 that a successful scan tap posts.
                RouterUtil.build("/explore/WatchNjySettingActivity")
                    .withInt("watchType", NjyBleManager.WATCH_ROUND).launch()
                RxBus.getDefault().post(BusEvent(20022))
            }
            tvWatchNjySetting.onClick {
                RouterUtil.build("/explore/WatchNjySettingActivity")
                    .withInt("watchType", NjyBleManager.WATCH_SQUARE).launch()
                RxBus.getDefault().post(BusEvent(20022))
            }
        }
        // First render from whatever the manager already holds, so a watch connected before this
        // view existed shows as connected.
        changeUI()
    }

    /**
     * Forwards to the right image; each call replaces the previous listener.
     */
    fun setRightCLick(clickListener: View.OnClickListener) {
        mBind.ivRight.setOnClickListener(clickListener)
    }

    /**
     * Forwards to the left image; each call replaces the previous listener.
     */
    fun setLeftCLick(clickListener: View.OnClickListener) {
        mBind.ivLeft.setOnClickListener(clickListener)
    }

    private fun doConnectError() {
        // Removing first restarts the timer. After several taps only one timeout is pending, and
        // it fires 13 s after the last tap.
        handlerMain.removeMessages(CONNECT_ERROR)
        handlerMain.sendEmptyMessageDelayed(CONNECT_ERROR, DELAY_TIME)
    }

    private fun scanWatct(watchType: Int) {
        // With Bluetooth off, only a toast is shown and no bus event is posted. The dialog needs
        // the view's context to be an AppCompatActivity, otherwise the cast throws.
        if (!ClientManager.getClient().isBluetoothOpened) {
            ToastUtils.showDefaultToast(context.getString(R.string.please_open_blue_tooth))
        } else {
            DeviceNjyConnectDialog(context as AppCompatActivity, watchType).show()
            RxBus.getDefault().post(BusEvent(20022))
        }
    }

    private fun connectWatch(watchType: Int) {
        // The timer is armed before the entity check, so even with no stored watch the error
        // redraw still fires 13 s later.
        doConnectError()
        val entity = if (watchType == NjyBleManager.WATCH_SQUARE) {
            NjyBleManager.getInstance().watchSquare
        } else {
            NjyBleManager.getInstance().watchRound
        }
        connectingMac = entity?.mac
        if (entity != null) {
            // Throws if the stored entity has no scan record; with a null entity no connect is
            // started at all.
            NjyBleManager.getInstance()
                .connect(watchType, entity.mac, entity.scanRecord!!, entity.name)
        }
        // Immediate redraw. The panel shows connecting only if the manager already reports this
        // MAC as current and isConnecting as true.
        changeUI()
    }

    @JvmOverloads
    fun changeUI(isConnectError:Boolean = false) {
        mBind.run {
            // The base badges depend only on each stored MAC; a null MAC is passed straight to
            // BaseDevice.isBaseDevice.
            ivWatch09Base.visibleOrInvisible(
                com.daltelor.base.BaseDevice.isBaseDevice(
                    NjyBleManager.getInstance().watchRound?.mac
                )
            )
            ivWatchMax3Base.visibleOrInvisible(
                com.daltelor.base.BaseDevice.isBaseDevice(
                    NjyBleManager.getInstance().watchSquare?.mac
                )
            )

            if (NjyBleManager.getInstance().watchRound != null) {
                val roundEntity = NjyBleManager.getInstance().watchRound!!
                // Two lines, the request name then the MAC without colons, for example
                // AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
                tvNjyName.text = "${roundEntity.requestName}\n${roundEntity.mac.replace(":", "")}"
                if (NjyBleManager.getInstance().isConnect(roundEntity.mac)) {//连接成功
                    // Both panels share one handler, so only the watch being connected cancels
                    // the pending timeout.
                    if (connectingMac == roundEntity.mac) handlerMain.removeCallbacksAndMessages(null)
                    tvNjyAgainConnect.show(false)
                    tvNjyConnectNew.show(false)
                    tvNjyToConnect.show(false)
                    tvNjyConnectFail.show(false)
                    tvNjyConnecting.show(false)
                    tvNjyScanConnect.show(false)
                    tvNjySetting.show(true)
                } else {
                    //连接超时
                    if (isConnectError) {
                        //连接失败
                        tvNjyAgainConnect.show(true)
                        tvNjyConnectNew.show(false)
                        tvNjyToConnect.show(false)
                        tvNjyConnectFail.show(true)
                        tvNjyConnecting.show(false)
                        tvNjyScanConnect.show(false)
                        tvNjySetting.show(false)
                    } else {
                        // The manager tracks a single current MAC, so at most one panel can show
                        // connecting, the one whose MAC matches it.
                        if (NjyBleManager.getInstance().currentMac == roundEntity.mac
                            &&
                            NjyBleManager.getInstance().isConnecting
                        ) {//连接中
                            tvNjyAgainConnect.show(false)
                            tvNjyConnectNew.show(false)
                            tvNjyToConnect.show(false)
                            tvNjyConnectFail.show(false)
                            tvNjyConnecting.show(true)
                            tvNjyScanConnect.show(false)
                            tvNjySetting.show(false)
                        } else {//没有连接成功
                            // Stored but idle: the panel offers both connecting to a new watch and
                            // connecting to the stored one.
                            tvNjyAgainConnect.show(false)
                            tvNjyConnectNew.show(true)
                            tvNjyToConnect.show(true)
                            tvNjyConnectFail.show(false)
                            tvNjyConnecting.show(false)
                            tvNjyScanConnect.show(false)
                            tvNjySetting.show(false)
                        }
                    }
                }
            } else {//没有扫描
                // No stored round watch: the name is cleared and only the scan button is offered.
                tvNjyAgainConnect.show(false)
                tvNjyConnectNew.show(false)
                tvNjyToConnect.show(false)
                tvNjyConnectFail.show(false)
                tvNjyConnecting.show(false)
                tvNjyName.text = ""
                tvNjyScanConnect.show(true)
                tvNjySetting.show(false)
            }

            // The square panel mirrors the round panel's logic, using the same isConnectError flag
            // and the same single current MAC.
            if (NjyBleManager.getInstance().watchSquare != null) {
                val squareEntity = NjyBleManager.getInstance().watchSquare!!
                tvWatchNjyName.text =
                    "${squareEntity.requestName}\n${squareEntity.mac.replace(":", "")}"
                if (NjyBleManager.getInstance().isConnect(squareEntity.mac)) {
                    //连接成功
                    if (connectingMac == squareEntity.mac) handlerMain.removeCallbacksAndMessages(null)
                    tvWatchNjyAgainConnect.show(false)
                    tvWatchNjyConnectNew.show(false)
                    tvWatchNjyToConnect.show(false)
                    tvWatchNjyConnectFail.show(false)
                    tvWatchNjyConnecting.show(false)
                    tvWatchNjyScanConnect.show(false)
                    tvWatchNjySetting.show(true)
                } else {
                    //连接超时
                    if (isConnectError) {
                        //连接失败
                        tvWatchNjyAgainConnect.show(true)
                        tvWatchNjyConnectNew.show(false)
                        tvWatchNjyToConnect.show(false)
                        tvWatchNjyConnectFail.show(true)
                        tvWatchNjyConnecting.show(false)
                        tvWatchNjyScanConnect.show(false)
                        tvWatchNjySetting.show(false)
                    } else {
                        if (NjyBleManager.getInstance().currentMac == squareEntity.mac
                            && NjyBleManager.getInstance().isConnecting
                        ) {//连接中
                            tvWatchNjyAgainConnect.show(false)
                            tvWatchNjyConnectNew.show(false)
                            tvWatchNjyToConnect.show(false)
                            tvWatchNjyConnectFail.show(false)
                            tvWatchNjyConnecting.show(true)
                            tvWatchNjyScanConnect.show(false)
                            tvWatchNjySetting.show(false)
                        } else {//没有连接成功
                            tvWatchNjyAgainConnect.show(false)
                            tvWatchNjyConnectNew.show(true)
                            tvWatchNjyToConnect.show(true)
                            tvWatchNjyConnectFail.show(false)
                            tvWatchNjyConnecting.show(false)
                            tvWatchNjyScanConnect.show(false)
                            tvWatchNjySetting.show(false)
                        }
                    }
                }
            } else {//没有扫描
                // No stored square watch: only its scan button is shown and its name is cleared.
                tvWatchNjyAgainConnect.show(false)
                tvWatchNjyConnectNew.show(false)
                tvWatchNjyToConnect.show(false)
                tvWatchNjyConnectFail.show(false)
                tvWatchNjyConnecting.show(false)
                tvWatchNjyScanConnect.show(true)
                tvWatchNjySetting.show(false)
                tvWatchNjyName.text = ""
            }
        }
    }

    override fun onDetachedFromWindow() {
        RxSubscriptions.remove(mSubscription)
        // Drops any pending timeout so it does not redraw this view after it leaves the window;
        // the handler's callback holds a reference to this view.
        handlerMain.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
