/*
 * Holds one shared WalletManager that fetches wallet info through WalletInteractor, re-emits it as
 * RxJava 3 Observables and caches the last fetched WalletBean. loadWalletInfo replays that cache
 * before the fresh value. loadWalletInfoWithService emits only the fresh one.
 */
package com.cyvitix.module.user.manager

import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.entity.WalletBean

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class WalletManager private constructor() {
    private var walletInfoBean: WalletBean? = null
    fun loadWalletInfo(): Observable<WalletBean> {
        return Observable.create { emitter: ObservableEmitter<WalletBean> ->
            if (walletInfoBean != null) {
                // Replays the bean cached by an earlier success, so a subscriber may get two
                // values: the cached one, then the fresh one.
                emitter.onNext(walletInfoBean!!)
            }
            // The bean is emitted as a side effect inside map, so the subscribe onNext stays
            // empty. Errors are forwarded to the outer emitter.
            val disposable = WalletInteractor.loadWalletInfo().map {
                walletInfoBean = it
                emitter.onNext(it)
                emitter.onComplete()
            }.subscribe({}) { t: Throwable? ->
                emitter.onError(t!!)
                t.printStackTrace()
            }
            // Disposing the outer Observable also disposes the inner request.
            emitter.setCancellable { disposable.dispose() }
        }
    }

    fun loadWalletInfoWithService(): Observable<WalletBean> {
        return Observable.create { emitter: ObservableEmitter<WalletBean> ->
            val disposable = WalletInteractor.loadWalletInfo().map {
                walletInfoBean = it
                emitter.onNext(it)
                emitter.onComplete()
            }.subscribe({}) { t: Throwable? ->
                emitter.onError(t!!)
                t.printStackTrace()
            }
            emitter.setCancellable { disposable.dispose() }
        }
    }

    private object SingletonHolder {
        val holder = WalletManager()
    }

    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }
}
