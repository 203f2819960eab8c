/*
 * Validates and saves a new nickname, then refreshes the stored user info from the server and
 * closes the screen. Nothing happens until the caller subscribes.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager

import io.reactivex.Observable

class ChangeNicknameViewModel(context: Context) : BaseViewModel(context) {
    fun changeNickname(nickname: String): Observable<Any> {
        return Observable.just(nickname.trim())
                .map {
                    // A blank name shows a toast and the filter then drops it, so the stream
                    // completes without a request.
                    if (it.isEmpty()) {
                        showToast(context.getString(R.string.nickname_not_empty))
                    }
                    it
                }
                .filter { it.isNotEmpty() }
                .flatMap {
                    showLoading()
                    UserInteractor.changeNickname(it)
                }
                .flatMap {
                    UserInteractor.getUserInfo(TokenManager.getInstance().uid)
                }
                .doOnError {
                    dismissLoading()
                }
                .doFinally {
                    // doFinally also covers plain completion and disposal, which doOnError does
                    // not.
                    dismissLoading()
                }
                .map {
                    // Stores the refreshed profile before the screen closes.
                    TokenManager.getInstance().let { userMannger ->
                        userMannger.setLoginPersonInfo(it)
                    }
                    finishSelf()
                }
    }

}
