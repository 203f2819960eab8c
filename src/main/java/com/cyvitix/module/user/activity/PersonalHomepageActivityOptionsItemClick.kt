/*
 * Handles taps in the more-options sheet for the user identified by the activity's muid. Share
 * opens friend selection for a result, and report opens the report screen. Each of the two
 * blacklist entries asks for confirmation, then shows loading and sends the add or remove request
 * to its own subscriber.
 */
package com.cyvitix.module.user.activity

import android.view.View
import com.cyvitix.module.user.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class PersonalHomepageActivityOptionsItemClick(private val activity:PersonalHomepageActivity):ShareAndMoreBottomDialog.ItemClickListener {
    override fun itemClick(adapter:ShareOtherAdapter, view:View?, position:Int, dialog:BottomSheetDialog) {
        // Entries that carry media are ignored. Entries without media map to actions by type, and
        // unmatched types do nothing.
        if (adapter.data[position].media == null) {
            when (adapter.data[position].type) {
                0 -> {
                    // Type 0 shares this profile; its request code lets the activity tell this
                    // result apart from a shared post.
                    PageJumpUtils.jumpPageForResult(activity, "/message/check_friend/activity", activity.REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON)
                }
                // The report screen receives a fixed type of 1 and the muid widened to a long.
                4 -> RouterUtil.build("/explore/PersonReportActivity").withInt("type", 1).
                withLong("did",activity.muid.toLong()).launch()
                // Type 3 adds the user to the blacklist after confirmation.
                3 -> {
                    TwoBtnDialogFragment.getInstance(activity.getString(R.string.sure_take_black_for_other),
                            activity.getString(R.string.take_black_has_not_receive_msg),activity.getString(R.string.confirm_add_product),activity.getString(R.string.cancel),
                            R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, {
                        activity.viewModel.showLoading()
                        CommonInteractor().addBlackList(activity.muid,
                                PersonalHomepageActivityAddBlackSubscriber(activity, BaseApplication.getInstance()))
                    }, null).showAllowingStateLoss(activity.supportFragmentManager, "remove_black")
                }
                // Type 2 removes the user from the blacklist; its dialog has an empty message
                // line.
                2 -> {
                    TwoBtnDialogFragment.getInstance(activity.getString(R.string.sure_move_other_for_black),
                            "", activity.getString(R.string.confirm_add_product),
                            activity.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, {
                        activity.viewModel.showLoading()
                        CommonInteractor().removeBlackList(activity.muid,
                                PersonalHomepageActivityRemoveBlackSubscriber(activity, BaseApplication.getInstance()))
                    }, null).showAllowingStateLoss(activity.supportFragmentManager, "remove_black")
                }
            }
        }
    }

}
