/*
 * Fills an emoji grid. The item del shows only the delete icon, and every other string is shown as
 * text in an EmojiEditText.
 */
package com.cyvitix.module.user.adapter

import androidx.emoji.widget.EmojiEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R

class DynamicEmojiAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dynamic_emoji_item, data) {

    override fun convert(helper: BaseViewHolder,  item: String) {
        helper.setGone(R.id.iv_delete, item != "del")
        helper.setGone(R.id.etv_emoji,item =="del")
        // The text is cleared first because a recycled holder still holds the previous emoji.
        helper.getView<EmojiEditText>(R.id.etv_emoji).editableText.clear()
        helper.getView<EmojiEditText>(R.id.etv_emoji).editableText.append(item)
    }
}
