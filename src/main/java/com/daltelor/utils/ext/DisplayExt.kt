package com.daltelor.utils.ext

import android.content.res.Resources

/**
 * dp to px with the display's density.
 */
fun getDp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

fun getDp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/**
 * px to dp with the display's density.
 */
fun getPx2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
