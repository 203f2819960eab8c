/*
 * Handles the reply to removing the user from the blacklist, like the add subscriber but writing 2
 * to the cached profile's blacklist field. Loading is hidden first in both paths, and a transport
 * error shows the fixed failure toast, not the server message.
 */
package com.cyvitix.module.user.activity

import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe

class PersonalHomepageActivityRemoveBlackSubscriber(private val activity:PersonalHomepageActivity,
                                                    application:BaseApplication):RxSubscribe<BaseResultBean>(application) {
    override fun _onNext(t:BaseResultBean?) {
        activity.viewModel.dismissLoading()
        if (t!!.isResult == true) {
            // The flag is updated only if a profile bean is already held.
            if (activity.viewModel.currentBean.get() != null) {
                activity.viewModel.currentBean.get()!!.blacklist = 2
            }
            activity.viewModel.showToast(activity.getString(R.string.remove_black_success))
        } else {
            activity.viewModel.showToast(activity.getString(R.string.remove_black_fail))
        }
    }

    override fun _onError(message:String?) {
        activity.viewModel.dismissLoading()
        activity.viewModel.showToast(activity.getString(R.string.remove_black_fail))
    }
}
