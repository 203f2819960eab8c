/*
 * Binds one row of the unbind list: the watch name, the MAC with a full-width colon, and an image
 * chosen from the item's watchType. It attaches no click handling.
 */
package com.cyvitix.module.explore.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.WatchBindBean
import com.daltelor.other_connect.NjyBleManager

class WatchUnbindAdapter(data: MutableList<WatchBindBean>) : BaseQuickAdapter<WatchBindBean,BaseViewHolder>(R.layout.item_watch_unbind,data) {

    override fun convert(helper: BaseViewHolder, item: WatchBindBean) {
        helper.getView<TextView>(R.id.tv_item_watch_connect_name).text=item.watchName
        helper.getView<TextView>(R.id.tv_item_watch_connect_mac).text= "MAC："+item.watchId
        helper.getView<ImageView>(R.id.img_item_watch_connect).setImageResource(
                when(item.watchType) {
                    NjyBleManager.WATCH_ROUND -> R.mipmap.ic_watch_round_unbind
                    NjyBleManager.WATCH_SQUARE -> R.mipmap.ic_watch_square_unbind
                    3 -> R.mipmap.ic_item_watch_connect
                    else -> R.mipmap.ic_item_watch_connect
                })
    }
}
