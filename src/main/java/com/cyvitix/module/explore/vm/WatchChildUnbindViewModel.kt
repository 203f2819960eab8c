/*
 * Fills the unbind list with a single row for the child watch that ClientChildManager currently
 * holds, using its deviceName and ime, or leaves the list empty when no device is held.
 */
package com.cyvitix.module.explore.vm

import android.content.Context

import com.cyvitix.module.explore.adapter.WatchChildUnbindAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientChildManager
import com.daltelor.entity.WatchBindBean

class WatchChildUnbindViewModel(context: Context) : BaseViewModel(context) {
    var unbindAdapter = WatchChildUnbindAdapter(arrayListOf())

    override fun onCreate() {
        if (ClientChildManager.getInstance().device != null) {
            val data = WatchBindBean()
            data.watchName = ClientChildManager.getInstance().device.deviceName
            data.watchId = ClientChildManager.getInstance().device.ime
            unbindAdapter.addData(data)
        }
    }
}
