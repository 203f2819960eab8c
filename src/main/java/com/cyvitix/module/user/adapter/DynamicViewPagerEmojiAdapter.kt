package com.cyvitix.module.user.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R

/**
 * The emoji pages of the comment box: each page is a grid of [DynamicEmojiAdapter]; the "del" entry
 * is the delete key, any other entry is an emoji to insert.
 */
class DynamicViewPagerEmojiAdapter(data: MutableList<List<String>>, private val emojiClick: EmojiClick) :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_dynamic_emoji_page, data) {

    interface EmojiClick {
        fun delClick()
        fun emojiClick(emoji: String)
    }

    override fun convert(holder: BaseViewHolder, item: List<String>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_emoji_page)
        recyclerView.layoutManager = GridLayoutManager(context, 8)
        val adapter = DynamicEmojiAdapter(item.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val emoji = item[position]
            if (emoji == "del") emojiClick.delClick() else emojiClick.emojiClick(emoji)
        }
        recyclerView.adapter = adapter
    }
}
