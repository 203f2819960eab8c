/*
 * Handles the server's reply to deleting a top-level comment: loading is always dismissed and a
 * toast reports the outcome. On success the view model refreshes the whole screen rather than
 * editing a list in place.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe

//删除评论
class DynamicCommentDeleteSubscriber(
    private val activity: DynamicDetailActivity,
    application: BaseApplication
) :
    RxSubscribe<BaseResultBean>(application) {
    override fun _onNext(t: BaseResultBean?) {
        activity.viewModel.dismissLoading()
        if (t!!.isResult) {
            activity.viewModel.showToast(activity.getString(R.string.delete_comment_success))
            activity.viewModel.onRefresh()
        } else {
            activity.viewModel.showToast(activity.getString(R.string.delete_comment_fail))
        }
    }

    override fun _onError(message: String?) {
        activity.viewModel.dismissLoading()
        activity.viewModel.showToast(message)
    }
}
