/*
 * Handles the reply to deleting one post from the homepage list, where the post is identified by
 * the adapter position captured when the delete was requested. On success it posts a bus event so
 * other dynamic lists can react, shows a toast and removes that row; a failed result shows a fixed
 * toast, while a transport error shows the server's message.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.R
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.utils.constant.CommonEventConstants

class PersonalHomepageActivityDeleteDynamicSubscriber(val activity:PersonalHomepageActivity,
                                                      val position:Int,
                                                      application:BaseApplication):RxSubscribe<BaseResultBean>(application) {
    override fun _onNext(t:BaseResultBean?) {
        activity.viewModel.dismissLoading()
        if (t!!.isResult == true) {
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DYNAMIC_LIST_DELETE_DYNAMIC))
            activity.viewModel.let {
                it.showToast(activity.getString(R.string.delete_dynamic_success))
                // The position was captured before the request, so it must still point at the same
                // row when the reply arrives.
                it.adapter.removeAt(position)
            }
        } else {
            activity.viewModel.let {
                it.showToast(activity.getString(R.string.delete_dynamic_fail))
            }
        }
    }

    override fun _onError(message:String?) {
        activity.viewModel.dismissLoading()
        activity.viewModel.showToast(message)
    }

}
