/*
 * Handles the reply to blacklisting the user: loading is always hidden first, then success writes
 * 1 to the cached profile's blacklist field and shows a toast, while a failed result or a
 * transport error shows a fixed failure toast.
 */
package com.cyvitix.module.user.activity

import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe

class PersonalHomepageActivityAddBlackSubscriber(private val activity:PersonalHomepageActivity,
                                                 application:BaseApplication):RxSubscribe<BaseResultBean>(application) {
    override fun _onNext(t:BaseResultBean?) {
        activity.viewModel.dismissLoading()
        // Only an isResult of exactly true counts as success.
        if (t!!.isResult == true) {
            // Skipped when no profile is loaded yet.
            if (activity.viewModel.currentBean.get() != null) {
                activity.viewModel.currentBean.get()!!.blacklist = 1
            }
            activity.viewModel.showToast(activity.getString(R.string.add_black_success))
        } else {
            activity.viewModel.showToast(activity.getString(R.string.add_black_fail))
        }
    }

    override fun _onError(message:String?) {
        activity.viewModel.dismissLoading()
        activity.viewModel.showToast(activity.getString(R.string.add_black_fail))
    }

}
