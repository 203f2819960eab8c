/*
 * Exposes init(Application) as a Java static method; its body is empty.
 */
package com.daltelor.sensorsData

import android.app.Application

/**
 * 神策数据管理者
 */
object SensorsDataManager {

    @JvmStatic
    fun init(application: Application) {
    }

}
