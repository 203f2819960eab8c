// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// The SDK stand-in (NjjBleManger) reports through it what the linked fake watch (stubs.watch.NjjWatch) does.
package com.syrenor.njjsdk.callback

import com.syrenor.njjsdk.protocol.entity.SomatosensoryGame

class CallBackManager private constructor() {
    private val connect = mutableMapOf<String, MutableList<ConnectStatuesCallBack.ICallBack>>()
    private val mac3 = mutableListOf<Mac3CallBack.ICallBack>()
    private val games = mutableListOf<SomatosensoryGameCallback.ICallBack>()

    fun registerConnectStatuesCallBack(mac: String, callBack: ConnectStatuesCallBack.ICallBack) {
        val list = connect.getOrPut(mac) { mutableListOf() }
        if (!list.contains(callBack)) list.add(callBack)
    }

    fun unregisterConnectStatuesCallBack(mac: String, callBack: ConnectStatuesCallBack.ICallBack) {
        connect[mac]?.remove(callBack)
    }

    fun registerMac3CallBack(callBack: Mac3CallBack.ICallBack) {
        if (!mac3.contains(callBack)) mac3.add(callBack)
    }

    fun registerSomatosensoryGameCallback(callBack: SomatosensoryGameCallback.ICallBack) {
        if (!games.contains(callBack)) games.add(callBack)
    }

    fun unregisterSomatosensoryGameCallback(callBack: SomatosensoryGameCallback.ICallBack) {
        games.remove(callBack)
    }

    internal fun dispatchConnecting(mac: String) = connect[mac]?.toList()?.forEach { it.onConnecting(mac) }
    internal fun dispatchConnected(mac: String) = connect[mac]?.toList()?.forEach { it.onConnected(mac) }
    internal fun dispatchDiscoveredServices(mac: String, code: Int) = connect[mac]?.toList()?.forEach { it.onDiscoveredServices(code) }
    internal fun dispatchConnectFail(mac: String, code: Int) = connect[mac]?.toList()?.forEach { it.onConnectFail(code) }
    internal fun dispatchDisconnected(mac: String) = connect[mac]?.toList()?.forEach { it.onDisConnected(mac) }
    internal fun dispatchMac3(mac: String?) = mac3.toList().forEach { if (mac.isNullOrEmpty()) it.onFail() else it.onSuccess(mac) }
    internal fun dispatchGame(game: SomatosensoryGame) = games.toList().forEach { it.onReceiveData(game) }

    companion object {
        private val shared by lazy { CallBackManager() }
        @JvmStatic
        fun getInstance(): CallBackManager = shared
    }
}
