/*
 * Shows help entries as rows whose SettingItemView title is each ProtocolListBean's title; nothing
 * else from the bean is bound.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.ProtocolListBean
import com.daltelor.widget.SettingItemView

class HelpListAdapter(data: MutableList<ProtocolListBean>) :
    BaseQuickAdapter<ProtocolListBean, BaseViewHolder>(R.layout.item_help_list, data) {
    override fun convert(helper: BaseViewHolder, bean: ProtocolListBean) {
        helper.getView<SettingItemView>(R.id.view_setting_note).setTitleText(bean.title)
    }
}
