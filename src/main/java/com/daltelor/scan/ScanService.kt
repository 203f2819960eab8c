/*
 * Hooks to test whether a scan result map is intercepted, and to handle it.
 */
package com.daltelor.scan

import android.app.Activity

interface ScanService {
    fun scanDataIntercept(result: MutableMap<String, Any>): Boolean

    fun onScanEvent(activity: Activity, result: MutableMap<String, Any>)
}
