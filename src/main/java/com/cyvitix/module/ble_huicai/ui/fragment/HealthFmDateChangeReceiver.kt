/*
 * Tells the health fragment's view model to refresh its current time whenever the system
 * broadcasts a date change.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HealthFmDateChangeReceiver(private val fragment: HealthFm):BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent?.action == Intent.ACTION_DATE_CHANGED){
            fragment.viewModel.setCurrentMillis()
        }
    }
}
