/*
 * Radar detail view model whose onCreate and getData bodies are empty.
 */
package com.cyvitix.module.message.vm

import android.content.Context

import com.daltelor.base.BaseViewModel

class RadarDetailViewModel(context: Context) : BaseViewModel(context) {
    override fun onCreate() {
    }
    private fun getData(){

    }
}
