/*
 * Subscribes to a request but ignores both its result and any error message.
 */
package com.cyvitix.module.user.activity

import com.daltelor.base.BaseApplication
import com.daltelor.http.RxSubscribe

class PersonalHomepageActivityActivityResultSubscriber(application:BaseApplication):RxSubscribe<Any>(application) {
    override fun _onNext(t:Any?) {
    }

    override fun _onError(message:String) {
    }
}
