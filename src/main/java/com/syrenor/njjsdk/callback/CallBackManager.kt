// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// No NJJ watch is reachable from this host, so scans find none, connections fail and data requests answer empty.
package com.syrenor.njjsdk.callback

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
    internal fun dispatchConnectFail(mac: String, code: Int) = connect[mac]?.toList()?.forEach { it.onConnectFail(code) }
    internal fun dispatchDisconnected(mac: String) = connect[mac]?.toList()?.forEach { it.onDisConnected(mac) }

    companion object {
        private val shared by lazy { CallBackManager() }
        @JvmStatic
        fun getInstance(): CallBackManager = shared
    }
}
