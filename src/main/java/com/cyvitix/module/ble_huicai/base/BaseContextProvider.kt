package com.cyvitix.module.ble_huicai.base

import android.app.Application
import com.daltelor.base.BaseApplication

/**
 * The application context of the health module: the app's Application instance.
 */
object BaseContextProvider {
    val app: Application
        get() = BaseApplication.getInstance()
}
