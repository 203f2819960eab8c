/*
 * Holds the Application in a holder-backed singleton and reads the app's version name from the
 * package manager. init must run first for a real result.
 */
package com.daltelor.utils

import android.app.Application
import android.content.pm.PackageInfo

class ApplicationUtils private constructor() {

    lateinit var application: Application
        private set


    companion object {
        @JvmStatic
        val instance: ApplicationUtils = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = ApplicationUtils()
    }

    fun init(application: Application) {
        this.application = application
    }

    fun getVersionName(): String {
        // Returned whenever the lookup throws, including a call made before init, because reading
        // the unset lateinit property throws inside the try.
        var versionName = "1.0"
        try {
            val pi: PackageInfo? = application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
            versionName = pi!!.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }
}
