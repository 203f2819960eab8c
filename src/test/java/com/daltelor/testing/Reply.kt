package com.daltelor.testing

import com.daltelor.base.BaseApplication
import com.daltelor.http.RxSubscribe

/**
 * An RxSubscribe that keeps what a call gave, for tests:
 *
 *     val reply = Reply<BaseResultBean>()
 *     CommonInteractor().quitMass(cid, reply)
 *     TestBackend.await { reply.done }
 *     assertTrue(reply.value!!.isResult)        // or reply.message / reply.error on failure
 */
class Reply<T> : RxSubscribe<T>(BaseApplication.getInstance()) {
    var value: T? = null
    var message: String? = null
    var error: Throwable? = null
    var done = false

    override fun _onNext(t: T) {
        value = t
        done = true
    }

    override fun onError(e: Throwable) {
        error = e
        super.onError(e)
    }

    override fun _onError(message: String?) {
        this.message = message
        done = true
    }
}
