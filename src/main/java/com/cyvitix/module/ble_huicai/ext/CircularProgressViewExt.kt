/*
 * Both setters raise zero or negative progress to 1, so 0 or -5 becomes 1; the second also passes
 * 1000L to setProgress.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.widget.CircularProgressView

fun CircularProgressView.setNewProgress(progress: Int) {
    setProgress(if (progress <= 0) 1 else progress)
}

fun CircularProgressView.setNewProgressWithAnim(progress: Int) {
    setProgress(if (progress <= 0) 1 else progress, 1000L)
}
