/*
 * A bottom sheet that scans for nearby watches of one shape, lists each device found once, and
 * connects to the one the user taps. Building the dialog sets the layout, wires the list and its
 * tap handler, and starts a scan right away; the rescan button runs the scan again. A tap stops
 * the scan, replaces the connection-status callback, shows a loading dialog and asks NjyBleManager
 * to connect. The sheet closes only when service discovery reports code 0. searchMap is keyed by
 * MAC address and drops repeated scan results, and dismiss stops the scan, hides the loader and
 * unregisters the callback.
 */
package com.daltelor.widget.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.ble_huicai.ext.setNvOnItemChildClickListener
import com.cyvitix.module.ble_huicai.ext.vertical
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.WatchNjyAdapter
import com.daltelor.databinding.FragmentDeviceMiniSearchBottomDialogBinding
import com.daltelor.entity.WatchBeanNjy
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.KLog
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.toHex
import com.syrenor.njjsdk.callback.ConnectStatuesCallBack
import com.syrenor.njjsdk.callback.NjjSearchBack
import com.syrenor.njjsdk.manger.NjjBleManger
import com.syrenor.njjsdk.protocol.entity.BLEDevice
import java.util.concurrent.ConcurrentHashMap

/**
 * watchType chooses the scan name filters in searchDevice and is also passed to connect.
 */
class DeviceNjyConnectDialog @JvmOverloads constructor(val activity: AppCompatActivity, val watchType: Int, theme: Int = 0) : BottomSheetDialog(activity, theme) {

    val mBind by lazy {
        FragmentDeviceMiniSearchBottomDialogBinding.inflate(LayoutInflater.from(context))
    }
    private val mShowDia by lazy {
        CommonLoadDialog(context)
    }
    private val searchMap by lazy {
        // Keyed by MAC address so a device reported several times is listed once; stopSearch
        // clears it, so each new scan can list devices again.
        ConcurrentHashMap<String, WatchBeanNjy>()
    }
    private val watchNjyAdapter by lazy { WatchNjyAdapter() }

    /**
     * Holds the callback currently registered, so it can be unregistered before a new connect
     * attempt or on dismiss.
     */
    private var connectStatuesCallBack: ConnectStatuesCallBack.ICallBack? = null

    init {
        setContentView(mBind.root)
        mBind.rvMiniList.vertical().adapter = watchNjyAdapter
        watchNjyAdapter.setNvOnItemChildClickListener { _, _, position ->
            val item = watchNjyAdapter.getItem(position)
            // Stops scanning before connecting; this also empties searchMap.
            stopSearch()
            // The connect only starts when the tapped item has a scanRecord, which is passed as
            // this to connect; without one the tap just ends the scan.
            item.scanRecord?.run {
                // Unregisters the previous callback so repeated taps do not stack listeners that
                // would each react to the same events.
                removeCallBack()
                mShowDia.setShowMsg("正在连接")
                mShowDia.show()
                connectStatuesCallBack = object : ConnectStatuesCallBack.ICallBack {
                    override fun onConnected(mac: String?) {}

                    override fun onConnectFail(code: Int) {
                        ToastUtils.showDefaultToast("连接失败")
                        KLog.e("onConnectFail fail")
                        mShowDia.dismiss()
                    }

                    override fun onConnecting(mac: String?) {}

                    override fun onDisConnected(mac: String?) {}

                    // Only code 0 counts as success; the overridden dismiss also hides the loader
                    // and unregisters this callback.
                    override fun onDiscoveredServices(code: Int) {
                        if (code == 0) {
                            ToastUtils.showDefaultToast("连接成功")
                            dismiss()
                        } else {
                            KLog.e("onDiscoveredServices fail")
                            ToastUtils.showDefaultToast("无法发现服务，连接失败")
                            mShowDia.dismiss()
                        }
                    }
                }
                NjyBleManager.getInstance().registerConnectStatuesCallBack(connectStatuesCallBack!!)
                NjyBleManager.getInstance().connect(
                    watchType, item.mac, this, item.name
                )
            }
        }
        // Scanning starts during construction, before the dialog is shown.
        searchDevice()

        mBind.tvMiniAgainSearch.onClick {
            searchDevice()
        }
    }

    private fun removeCallBack() {
        connectStatuesCallBack?.run {
            NjyBleManager.getInstance().unregisterConnectStatuesCallBack(this)
        }
    }

    private fun stopSearch() {
        searchMap.clear()
        NjjBleManger.getInstance().scanStop()
    }

    private fun searchDevice() {
        // Clears the list and any running scan so results from an earlier scan do not mix with the
        // new one.
        watchNjyAdapter.setList(null)
        stopSearch()
        // The scan runs only if location permission is granted; otherwise the list stays empty.
        PermissionUtil.requestLOCATION(activity) {
            if (it) {
                // Device names to filter the scan by, depending on the watch shape
                val deviceName: String
                val deviceModel: String
                // WATCH_SQUARE filters by "Watch 9" and "Watch Square"; any other watchType uses
                // the round names.
                if (watchType == NjyBleManager.WATCH_SQUARE) {
                    deviceName = "Watch 9"
                    deviceModel = "Watch Square"
                } else {
                    deviceName = "Watch Round"
                    deviceModel = "GT3 MAX"
                }
                NjjBleManger.getInstance().scanBluetooth(object : NjjSearchBack {
                    override fun onDeviceFounded(device: BLEDevice?) {
                        // Skips null results, blank addresses and MACs that are already listed.
                        if (device == null || device.device.address.isNullOrBlank() || searchMap.containsKey(device.device.address)) return
                        val watchBeanNjy = WatchBeanNjy()
                        watchBeanNjy.mac = device.device.address
                        watchBeanNjy.name = device.device.name
                        watchBeanNjy.scanRecordHex = device.scanRecord.toHex()
                        searchMap[device.device.address] = watchBeanNjy
                        watchNjyAdapter.addData(watchBeanNjy)
                    }

                    override fun onSearchCanceled() {}

                    override fun onSearchStarted() {}

                    override fun onSearchStopped() {}
                }, deviceName, deviceModel)
            }
        }
    }

    /**
     * Cleans up in order: stop scanning, hide the loader, drop the status callback, then close the
     * sheet.
     */
    override fun dismiss() {
        stopSearch()
        mShowDia.dismiss()
        removeCallBack()
        super.dismiss()
    }
}
