/*
 * Handles taps in the share bottom sheet of the dynamic detail screen. Only an item of type 0
 * acts: it opens the friend picker route for a result under REQUEST_CODE_CHOOSEFRIEND_SHARE. Every
 * other type is ignored.
 */
package com.cyvitix.module.user.activity

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.utils.PageJumpUtils
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog

//分享窗口逻辑处理
class ShareItemClickListener : ShareAndMoreBottomDialog.ItemClickListener {
    private lateinit var activity: DynamicDetailActivity
    constructor(activity: DynamicDetailActivity) {
        this.activity = activity
    }
    override fun itemClick(
        adapter: ShareOtherAdapter?,
        view: View?,
        position: Int,
        bottomDialog: BottomSheetDialog?
    ) {
        // The adapter is forced non-null, so a call without one throws before the type is checked.
        val bean = adapter!!.data[position]
        when (bean.type) {
            0 -> {  //跳转选择好友页面
                PageJumpUtils.jumpPageForResult(activity, "/message/check_friend/activity", activity.REQUEST_CODE_CHOOSEFRIEND_SHARE)
            }
        }
    }
}
