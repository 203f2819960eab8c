/*
 * Handles the server's reply to deleting a child comment: loading is always dismissed, a toast
 * reports the outcome, and on success the comment leaves the adapter's list and the adapter is
 * told which rows changed.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.DynamicCommentChildAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.DynamicCommentChildBean
import com.daltelor.http.RxSubscribe

//删除子评论
class DynamicCommentChildDeleteSubscriber(
    private val activity: DynamicDetailActivity,
    private val adapter: DynamicCommentChildAdapter?,
    private val bean: DynamicCommentChildBean,
    private val position: Int,
    application: BaseApplication
) :
    RxSubscribe<BaseResultBean>(application) {
    override fun _onNext(t: BaseResultBean?) {
        activity.viewModel.dismissLoading()
        if (t!!.isResult) {
            activity.viewModel.showToast(activity.getString(R.string.delete_reply_success))
            adapter!!.list.remove(bean)
            adapter.notifyItemRemoved(position)
            // Rows after the removed one shift up, so they are rebound. For example, removing
            // position 2 from five items leaves four, and positions 2–3 are rebound. Removing the
            // last item makes position equal the size, so nothing is rebound.
            if (position != adapter.list.size) // Update remaining data
                adapter.notifyItemRangeChanged(position, adapter.list.size - position)
        } else {
            activity.viewModel.showToast(activity.getString(R.string.delete_reply_fail))
        }
    }

    override fun _onError(message: String?) {
        activity.viewModel.dismissLoading()
        activity.viewModel.showToast(message)
    }
}
