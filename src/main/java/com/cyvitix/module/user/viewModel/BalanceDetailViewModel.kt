/*
 * A view model that adds nothing of its own and relies entirely on BaseViewModel.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import com.daltelor.base.BaseViewModel

class BalanceDetailViewModel(context: Context) : BaseViewModel(context)
