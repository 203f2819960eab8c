/*
 * Lists event attendees with avatar and nickname, and marks any attendee whose joinDtate equals 2
 * with a status background and a tip label.
 */
package com.daltelor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.EventMemberSubBean
import com.daltelor.imageloader.app.ImageLoaderApi

class EventClubUserAdapter(data: MutableList<EventMemberSubBean>) :
    BaseQuickAdapter<EventMemberSubBean, BaseViewHolder>(R.layout.item_new_event_attend_user, data) {

    override fun convert(helper: BaseViewHolder, item: EventMemberSubBean) {
        // The avatar goes through the image loader's avatar path rather than its general image
        // loader.
        ImageLoaderApi.loadAvatar(item.imageurl, helper.getView<ImageView>(R.id.img_item_event_attend_user_avatar));
        helper.setText(R.id.tv_item_event_attend_user_name, item.nickname)

        // Both branches set visibility explicitly so a recycled row from a marked attendee does
        // not keep the marker; every joinDtate other than 2 hides it.
        if (item.joinDtate != 2) {
            helper.getView<View>(R.id.v_status_bg).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_status_tips).visibility = View.GONE
        } else {//贴顶部背景
            helper.getView<View>(R.id.v_status_bg).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_status_tips).visibility = View.VISIBLE
        }
    }
}
