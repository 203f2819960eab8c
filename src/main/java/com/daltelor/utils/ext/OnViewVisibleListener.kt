/*
 * Callback contract that is notified with a possibly null View through visible.
 */
package com.daltelor.utils.ext

import android.view.View

interface OnViewVisibleListener {
    fun visible(view: View?)
}
