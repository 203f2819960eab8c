/*
 * Binds map menu entries: an icon from a drawable resource id, a title, and an unread badge.
 */
package com.cyvitix.module.explore.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.MapMenuBean

/**
 * 地图菜单
 *
 */
class MapMenuAdapter(data: MutableList<MapMenuBean>) : BaseQuickAdapter<MapMenuBean, BaseViewHolder>(R.layout.item_map_menu, data) {
    override fun convert(helper: BaseViewHolder, item: MapMenuBean) {
        helper.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, item.img))
        helper.setText(R.id.tv_title, item.title)
        // The badge is hidden when the count is zero or below. Counts above 99 show as 99+, e.g.
        // 120 shows 99+ and 7 shows 7.
        helper.setGone(R.id.tv_red_dot, !(item.unReadCount > 0))
        helper.setText(R.id.tv_red_dot, if (item.unReadCount > 99) "99+" else item.unReadCount.toString())
    }
}
