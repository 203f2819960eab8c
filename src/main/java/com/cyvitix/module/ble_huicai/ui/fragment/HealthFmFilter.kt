/*
 * Builds a new intent filter that matches just the date-changed broadcast, each time it is
 * invoked.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import android.content.Intent
import android.content.IntentFilter

object HealthFmFilter : () -> IntentFilter{
    override fun invoke(): IntentFilter {
        return IntentFilter().also {
            it.addAction(Intent.ACTION_DATE_CHANGED)
        }
    }
}
