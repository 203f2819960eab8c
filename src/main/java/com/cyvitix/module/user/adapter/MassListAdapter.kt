/*
 * Binds each MassListBean into an item_mass_list row: the avatar from clogo, the name, the numeric
 * cid shown as text, and a role marker chosen by master.
 */
package com.cyvitix.module.user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.MassListBean
import com.daltelor.imageloader.app.ImageLoaderApi

class MassListAdapter(data: MutableList<MassListBean>) :
    BaseQuickAdapter<MassListBean, BaseViewHolder>(R.layout.item_mass_list, data) {
    override fun convert(helper: BaseViewHolder, bean: MassListBean) {
        ImageLoaderApi.loadAvatar(bean.clogo, helper.getView<ImageView>(R.id.civ_head))
        helper.setText(R.id.tv_name, bean.cname)
        helper.setText(R.id.tv_id, bean.cid.toString())
        // When master is 1, the manager label and master icon are shown and the common-member
        // label is hidden. Any other value, 0 included, does the reverse.
        helper.setGone(R.id.tv_manager, bean.master != 1)
        helper.setGone(R.id.tv_common_person, bean.master == 1)
        helper.setGone(R.id.iv_master_icon, bean.master != 1)
    }

}
