/*
 * Item provider for every guide page except the last, view type 1, which only shows the page image
 * from its drawable resource id and swallows exceptions from setting it.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R

class GuidePageNormalProvider : BaseItemProvider<Int>() {

    override val layoutId: Int
        get() = R.layout.item_guide_page

    /**
     * Type 1 must match what GuidePageAdapter.getItemType returns for positions before the last.
     */
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: Int) {
        //加载广告图
        try {
            helper.setImageResource(R.id.img_guide_page, item)
        } catch (e: Exception) {

        }
    }
}
