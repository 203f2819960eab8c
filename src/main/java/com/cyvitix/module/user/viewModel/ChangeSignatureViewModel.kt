/*
 * Submits the trimmed signature, then fetches the current user's info by the uid held in
 * TokenManager, caches it there and closes the screen, with a loading indicator shown around the
 * request.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager

class ChangeSignatureViewModel(context: Context) : BaseViewModel(context) {


    fun changeSignature(signature : String) = showLoading()
        .let { UserInteractor.changeSignature(signature.trim()) }
        .flatMap { UserInteractor.getUserInfo(TokenManager.getInstance().uid) }
        .doOnError { this.dismissLoading() }
        .doFinally { this.dismissLoading() }
        .map {
            TokenManager.getInstance().setLoginPersonInfo(it)
            this.finishSelf()
        }
}
