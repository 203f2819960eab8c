/*
 * Fills the unbind list for the second watch type with at most one entry, taken from the device
 * that ClientTwoManager currently holds.
 */
package com.cyvitix.module.explore.vm

import android.content.Context

import com.cyvitix.module.explore.adapter.WatchTwoUnbindAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.entity.WatchBindBean

class WatchTwoUnbindViewModel(context: Context) : BaseViewModel(context) {


    var unbindAdapter = WatchTwoUnbindAdapter(arrayListOf())

    override fun onCreate() {
        // With no device the list stays empty. Otherwise one entry gets a fixed display name and
        // the device's ime as its id.
        if (ClientTwoManager.getInstance().device != null) {
            val unbind = WatchBindBean()
            unbind.watchName = "Nimbus Wearable"
            unbind.watchId = ClientTwoManager.getInstance().device.ime
            unbindAdapter.addData(unbind)
        }
    }
}
