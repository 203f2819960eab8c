/*
 * Inflates a generated view binding by reflectively calling its static inflate(LayoutInflater)
 * method.
 */
package com.daltelor.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingUtil {
    fun <T : ViewBinding> create(classs: Class<T>, context: Context): T {
        val method = classs.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The null receiver works because inflate is static.
        val mInvoke = method.invoke(null, LayoutInflater.from(context)) as T
        return mInvoke
    }
}
