/*
 * Lists devices with their requestName and mac. It registers the connect button as a child click
 * target, so the host's child click listener fires when that button is tapped. No data is passed
 * to the constructor; items are supplied later.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.WatchBeanNjy

class WatchNjyAdapter : BaseQuickAdapter<WatchBeanNjy, BaseViewHolder>(R.layout.item_watch_njy) {

    init {
        // Registered at construction so that the connect button on every bound row reports clicks.
        addChildClickViewIds(R.id.tv_mini_connect)
    }


    override fun convert(helper: BaseViewHolder, item: WatchBeanNjy) {
        helper.setText(R.id.tv_watch_name, item.requestName)
                .setText(R.id.tv_watch_mac, item.mac)
    }


}
