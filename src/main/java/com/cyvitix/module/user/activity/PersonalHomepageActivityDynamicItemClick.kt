/*
 * Reacts to a tap in the share-and-more sheet opened for the post at itemPosition. The delete
 * entry asks for confirmation, then shows loading and sends the delete request; that request's
 * subscriber later removes the row. The share entry stores the post on the activity and opens
 * friend selection for a result.
 */
package com.cyvitix.module.user.activity

import android.view.View
import com.cyvitix.module.user.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class PersonalHomepageActivityDynamicItemClick(private val activity:PersonalHomepageActivity,
                                               private val itemPosition:Int):ShareAndMoreBottomDialog.ItemClickListener {
    override fun itemClick(adapter:ShareOtherAdapter?, view:View?, position:Int, dialog:BottomSheetDialog?) {
        // Only entries without media are actions here: type 5 deletes and type 0 shares, and any
        // other tap does nothing.
        if (adapter!!.data[position].media == null && adapter.data[position].type == 5) { //删除
            TwoBtnDialogFragment.getInstance(activity.getString(R.string.delete_btn_text),
                    activity.getString(R.string.delete_dynamic),activity.getString(R.string.confirm_add_product),activity.getString(R.string.cancel),
                    R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, {
                activity.viewModel.showLoading()
                CommonInteractor().deleteDynamic(activity.viewModel.adapter.data[itemPosition].id,
                        PersonalHomepageActivityDeleteDynamicSubscriber(activity, itemPosition, BaseApplication.getInstance()))
            }, null).showAllowingStateLoss(activity.supportFragmentManager, "delete_dynamic")
        } else if (adapter.data[position].media == null && adapter.data[position].type == 0) {//分享
            // Stored so the activity can still find the post when the friend-selection result
            // comes back.
            activity.currendtShareBean = activity.viewModel.adapter.data[itemPosition]
            PageJumpUtils.jumpPageForResult(activity, "/message/check_friend/activity", activity.REQUEST_CODE_CHOOSEFRIEND_SHARE_DYNAMIC)
        }
    }
}
