/*
 * Drives the watch pairing screen: it scans for BLE devices, lists only the one whose address
 * matches the MAC held by ClientManager, and connects and binds it when the adapter reports a tap.
 * onCreate calls getData, which starts a search if Bluetooth is on or asks to open it, and the
 * registered state listener then starts the search once Bluetooth turns on. Search callbacks fill
 * mList and report progress to the paging base class through doOnSubscribe, doOnComplete and
 * doOnEmpty. connect drops any previously held device link, connects with retry options, calls the
 * bind service and finishes the activity after two SMS permission requests.
 */
package com.cyvitix.module.user.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.WatchConnectAdapter
import com.inuker.bluetooth.library.beacon.Beacon
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.WatchBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.OSUtils
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 功能作用：连接手表ViewModel
 */
class WatchConnectViewModel(context: Context) : PagingViewModel<WatchBean, WatchConnectAdapter>(context), WatchConnectAdapter.OnConnectListener {

    private var currect: WatchBean? = null

    /**
     * Comma-separated addresses of matched devices found in the current search, cleared whenever a
     * new search starts.
     */
    private var mDString: String = ""

    //是否请求接口
    var isRequest: Boolean = true

    /**
     * The Bluetooth state listener registered here must be removed in onDestroy, which is the only
     * place it is unregistered.
     */
    override fun onCreate() {
        super.onCreate()
        getWatchBind()
        ClientManager.getClient().registerBluetoothStateListener(mBluetoothStateListener)
    }

    var mBindDeviceString: String = ""

    private fun getWatchBind() {
        getData(false)
    }

    override fun initAdapter() {
        adapter = WatchConnectAdapter(context, mList, this)
    }


    /**
     * When isRequest is true and Bluetooth is off, no search starts here; mBluetoothStateListener
     * begins it after the adapter reports Bluetooth opened.
     */
    override fun getData(isMore: Boolean) {
        if (isRequest) {
            if (ClientManager.getClient().isBluetoothOpened) {
                getDeviceList()
            } else {
                ClientManager.getClient().openBluetooth()
            }
        } else {
            getWatchBind()
        }
    }

    override fun onDestroy() {
        ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener)
    }

    /**
     * Signals the paging base that loading has started before the asynchronous search reports
     * back.
     */
    fun getDeviceList() {
        doOnSubscribe(false)
        ClientManager.getClient().search(DeviceOrder.getSearchRequest(), object : SearchResponse {
            override fun onSearchStarted() {
                mDString = ""
                // The list is emptied at the start of every search, so results never accumulate
                // across searches.
                mList.clear()
                adapter.notifyDataSetChanged()
            }

            override fun onDeviceFounded(device: SearchResult) {
                val beacon = Beacon(device.scanRecord)
                if (beacon.mItems != null) {
                    val deviceBean: WatchBean = WatchBean()
                    deviceBean.ime = device.address
                    deviceBean.deviceName = device.name
                    // Devices whose connect status is 1 and whose name is the literal string NULL
                    // are ignored.
                    if (ClientManager.getClient().getConnectStatus(device.address) == 1 && "NULL" == device.name) {
                        return
                    }
                    // Addresses are compared without colons and in lower case, so
                    // AA:BB:CC:DD:EE:FF matches a stored mac of aabbccddeeff.
                    if (device.address.replace(":", "").toLowerCase() == ClientManager.getInstance().mac.toLowerCase()) {
                        // deviceId is set only for a matched device, and connect later sends it to
                        // the bind service.
                        deviceBean.deviceId=device.address.replace(":", "")
                        // Stopping the search means the first matching device ends the scan.
                        ClientManager.getClient().stopSearch()
                        deviceBean.isBind = 1
                        accept(true, listOf(deviceBean))
                        adapter.notifyDataSetChanged()
                        mDString += device.address + ","
                        doOnComplete(false)
                    }
                }
            }

            override fun onSearchStopped() {
                // Reports an empty page when the scan ended without a matching device in the list.
                if (mList.size == 0) {
                    doOnEmpty(false);
                }
            }

            override fun onSearchCanceled() {

            }
        })
    }

    private fun getByteToString(type: Int, bytes: ByteArray): String {
        // 类型 8、9 按字符输出，其余按十六进制输出
        var format = "%02X"
        if (type == 8 || type == 9) {
            format = "%c"
        }
        val stringBuilder = StringBuilder()
        try {
            val length = bytes.size
            for (index in 0..length - 1) {
                val b = bytes[index]
                stringBuilder.append(String.format(format, b))
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            return "null"
        }

    }


    /**
     * Starts a new search each time Bluetooth is reported as opened; a closed state is ignored.
     */
    private val mBluetoothStateListener=object: BluetoothStateListener{
        override fun onBluetoothStateChanged(openOrClosed: Boolean) {
            if (openOrClosed)
                getDeviceList()
        }

    }

    /**
     * Invoked by the adapter when a listed watch is tapped; nothing is attempted without a network
     * connection, because binding needs the server.
     */
    override fun connect(bean: WatchBean) {
        if (NetworkUtils.isAvailable(context)) {
            // When DeviceOrder already reports a connection, the phone's MAC message is sent over
            // it instead of reconnecting.
            if (DeviceOrder.isConnect) {
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.getMacAddress())
            } else {
                // Pending requests, cache and connection of the previously held device are
                // released before the new connect, so the two links do not overlap.
                if (ClientManager.getInstance().device != null) {
                    ClientManager.getClient().clearRequest(ClientManager.getInstance().device.ime, 0)
                    ClientManager.getClient().refreshCache(ClientManager.getInstance().device.ime)
                    ClientManager.getClient().disconnect(ClientManager.getInstance().device.ime)
                }
                currect = bean
                showLoading()
                val options: BleConnectOptions = BleConnectOptions.Builder()
                        .setConnectRetry(if (OSUtils.isMeizu()) 0 else 2)   // 连接如果失败重试2次，魅族不重试
                        .setConnectTimeout(10000)   // 连接超时10s
                        .setServiceDiscoverRetry(2)  // 发现服务如果失败重试2次
                        .setServiceDiscoverTimeout(5000)  // 发现服务超时5s
                        .build();
                KLog.i("deviceBinding.getIme=${bean.ime}")
                // code：0 连接成功，-1 连接失败
                ClientManager.getClient().connect(bean.ime, options) { code, _ ->
                    if (code == 0) {
                        if (code == 0) {
                            dismissLoading()
                            // The server bind runs only after the BLE connection succeeds.
                            CommonInteractor().watchBind(bean.deviceId,object :RxSubscribe<BaseResultBean>(BaseApplication.getInstance()){
                                override fun _onNext(t: BaseResultBean?) {
                                    showToast(context.getString(R.string.connect_device_success))
                                    DeviceOrder.connectSuccess(bean)
                                    // Requires the ViewModel to have been created with a
                                    // FragmentActivity context, otherwise this cast throws.
                                    val rxPermissions = RxPermissions(context as FragmentActivity)
                                    // The two permissions are requested one after the other, and
                                    // the activity finishes once the second request emits, whether
                                    // or not it was granted.
                                    rxPermissions.request(Manifest.permission.READ_SMS).subscribe{
                                        rxPermissions.request(Manifest.permission.RECEIVE_SMS).subscribe{
                                            (context as Activity).finish()
                                        }
                                    }
                                }

                                override fun _onError(message: String?) {
                                    KLog.i(message)
                                    // A failed bind tears the BLE connection down, so the watch is
                                    // not left connected but unbound.
                                    ClientManager.getClient().clearRequest(bean.ime, 0)
                                    ClientManager.getClient().refreshCache(bean.ime)
                                    ClientManager.getClient().disconnect(bean.ime)
                                    showToast(context.getString(R.string.bind_fail_and_break_connect))
                                }
                            })

                        }
                    } else {
                        dismissLoading()
                        showToast(context.getString(R.string.connect_fail))
                    }
                }
            }
        } else {
            showToast(context.getString(R.string.net_error_and_reset))
        }
    }

}
