/*
 * Reads the calling activity's manifest label through PackageManager, preferring its string
 * resource and returning null when the lookup fails.
 */
package com.cyvitix.module.ble_huicai.ext

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * 1、在activity的onCreate方法中添加：setTitle(getLabelStr());
 * 2、在androidManifes中的元素activity上添加一个属性值：android:label="这里写你想显示的activity标题"
 */
fun Activity.getLabelStr(): String? {
    return try {
        val activityInfo = packageManager.getActivityInfo(
            ComponentName(packageName, javaClass.name),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // A positive labelRes is a resource id, so getString resolves it for the current locale;
        // otherwise loadLabel supplies the plain or inherited label.
        if (activityInfo.labelRes > 0) {
            getString(activityInfo.labelRes)
        } else {
            activityInfo.loadLabel(packageManager).toString()
        }
    } catch (e: Throwable) {
        // Any failure, such as the component not being found, yields null instead of throwing.
        null
    }
}
