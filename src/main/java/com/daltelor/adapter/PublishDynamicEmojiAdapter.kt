/*
 * Shows an emoji grid whose items are drawable resource ids. The value -1 stands for the delete
 * key and is drawn with the delete icon instead of being used as a resource id.
 */
package com.daltelor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

class PublishDynamicEmojiAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_publish_dynamic_emoji, data) {

    override fun convert(helper: BaseViewHolder, item: Int) {

        helper.setImageDrawable(R.id.img_item_emoji_publish_dynamic,
                ContextCompat.getDrawable(context, if (item == -1) R.mipmap.dynamic_emoji_del_icon else item))
    }


}
