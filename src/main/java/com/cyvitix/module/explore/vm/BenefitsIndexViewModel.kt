/*
 * A screen view model whose onCreate does nothing, so it loads no data.
 */
package com.cyvitix.module.explore.vm

import android.content.Context

import com.daltelor.base.BaseViewModel

class BenefitsIndexViewModel(context: Context):BaseViewModel(context) {

    override fun onCreate() {
    }

}
