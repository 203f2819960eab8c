/*
 * Empty view model for the one-key login screen that only forwards onCreate to BaseViewModel.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import com.daltelor.base.BaseViewModel

class OneKeyLoginViewModel(context: Context) : BaseViewModel(context) {
    override fun onCreate() {
        super.onCreate()
    }
}
