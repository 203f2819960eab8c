/*
 * A context-bound view model whose onCreate is empty and does not call the base onCreate.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import com.daltelor.base.BaseViewModel

class MessageIndexViewModel(context: Context) : BaseViewModel(context) {

    override fun onCreate() {

    }
}
