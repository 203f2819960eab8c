/*
 * Binds each WatchBindBean's name and a MAC label built from watchId, like the child-watch list
 * but with its own layout and no unbind action.
 */
package com.cyvitix.module.explore.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.WatchBindBean

class WatchMiniUnbindAdapter(data: MutableList<WatchBindBean>) :
    BaseQuickAdapter<WatchBindBean, BaseViewHolder>(R.layout.item_watch_mini_unbind, data) {
    /**
     * The MAC prefix uses a full-width colon; both texts are set on every bind, so recycled rows
     * show only the current item.
     */
    override fun convert(helper: BaseViewHolder, item: WatchBindBean) {
        helper.getView<TextView>(R.id.tv_item_watch_connect_name).text = item.watchName
        helper.getView<TextView>(R.id.tv_item_watch_connect_mac).text =
            "MAC：" + item.watchId

    }
}
