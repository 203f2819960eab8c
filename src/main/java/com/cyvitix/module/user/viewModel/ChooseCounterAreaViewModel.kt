/*
 * Adds nothing to BaseViewModel, because the class body is empty.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import com.daltelor.base.BaseViewModel

class ChooseCounterAreaViewModel(context: Context) : BaseViewModel(context) {

}
