/*
 * Binds friend, fan and follow rows, highlights the search keyword in each nickname and shows a
 * single relationship badge. Setting type rebinds every row. keyWord has no setter, so a new
 * keyword appears only as rows are bound again. setPartText builds the highlighted nickname as
 * HTML.
 */
package com.cyvitix.module.user.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.MiFriendBean
import com.daltelor.imageloader.app.ImageLoaderApi

import java.util.regex.PatternSyntaxException

class MiFriendAdapter(data: MutableList<MiFriendBean>) :
    BaseQuickAdapter<MiFriendBean, BaseViewHolder>(R.layout.item_mi_friend, data), LoadMoreModule {
    /**
     * An empty keyword means no highlight, and the nickname is set as plain text.
     */
    var keyWord: String = ""

    var type: Int = 0//0 朋友 1 粉丝 2 关注
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: MiFriendBean) {
        if (keyWord.isNotEmpty()) {
            setPartText(
                helper.getView(R.id.tv_nickname),
                item.nickname,
                keyWord,
                ContextCompat.getColor(context, com.daltelor.R.color.color_222222),
                ContextCompat.getColor(context, com.daltelor.R.color.color_FBC57C)
            )
        } else {
            helper.setText(R.id.tv_nickname, item.nickname)

        }
        ImageLoaderApi.loadImage(item.imageurlShow, helper.getView<ImageView>(R.id.civ_head))
        helper.setText(R.id.tv_signature, item.signature)
        // All three badges are hidden first, so a recycled row keeps none of its old badges. Each
        // branch below then shows exactly one.
        helper.setGone(R.id.tv_friend, true)
        helper.setGone(R.id.tv_fans, true)
        helper.setGone(R.id.tv_follow, true)
        // ship 1 shows the friend badge whatever type is. Otherwise type decides, and any type
        // other than 1 or 2 falls back to the friend badge.
        if (item.ship == 1)
            helper.setGone(R.id.tv_friend, false)
        else
            when (type) {
                1 -> helper.setGone(R.id.tv_fans, false)
                2 -> helper.setGone(R.id.tv_follow, false)
                else -> helper.setGone(R.id.tv_friend, false)
            }
    }


    fun setPartText(
        textView: TextView,
        allText: String,
        keyText: String,
        otherTextColor: Int,
        keyTextColor: Int
    ) {
        // Masking drops the alpha byte so only RGB is formatted; for example, 0xFFFBC57C becomes
        // "#FBC57C".
        val keyColor = String.format("#%06X", 0xFFFFFF and keyTextColor)
        var keyWord = "<font color=\"⊙\">%1\$s</font>"
        keyWord = keyWord.replace("⊙", keyColor)
        val htmlResult = String.format(keyWord, TextUtils.htmlEncode(keyText))
        try {
            // keyText is matched as plain text, as the search does; the rest of the name is
            // shown as plain text, not markup.
            val spanned = Html.fromHtml(Regex.fromLiteral(keyText).split(allText).joinToString(htmlResult) { TextUtils.htmlEncode(it) })
            textView.setTextColor(otherTextColor)
            textView.text = spanned
        } catch (e: PatternSyntaxException) {
            e.printStackTrace()
        }
    }

}
