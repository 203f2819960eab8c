/*
 * Lists watches, binding only each WatchBean's ime field into the name text.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.WatchBean

class WatchMiniAdapter( data: MutableList<WatchBean>) : BaseQuickAdapter<WatchBean, BaseViewHolder>(R.layout.item_watch, data) {



    override fun convert(helper: BaseViewHolder, item: WatchBean) {
       helper.setText(R.id.tv_watch_name,item.ime)
    }


}
