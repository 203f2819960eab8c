package com.daltelor.utils.ext

/**
 * dp to px with the display's density.
 */
fun Int.getDp(): Float = getDp(this)
