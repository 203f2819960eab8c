/*
 * Lists groups with their image and name, and highlights a search keyword inside the name when
 * keyWord is non-empty. The caller sets keyWord and then refreshes the list. convert then goes
 * through setPartText, which builds an HTML string with every match wrapped in a colored font tag
 * and passes it to Html.fromHtml.
 */
package com.cyvitix.module.user.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.GroupListBean
import com.daltelor.imageloader.app.ImageLoaderApi
import java.util.regex.PatternSyntaxException

class GroupListAdapter(data: MutableList<GroupListBean>) :
    BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.item_group_list, data) {
    //搜索的关键字
    var keyWord: String = ""
    override fun convert(helper: BaseViewHolder, item: GroupListBean) {
        //加载群图片
        ImageLoaderApi.loadImage(item.getImageurlShow(), helper.getView<ImageView>(R.id.civ_head))
        //设置群名称
        if (keyWord.isNotEmpty()) {
            // The rest of the name uses color_222222 and matches use color_FBC57C.
            setPartText(
                helper.getView(R.id.tv_nickname),
                item.gnickname,
                keyWord,
                ContextCompat.getColor(context, com.daltelor.R.color.color_222222),
                ContextCompat.getColor(context, com.daltelor.R.color.color_FBC57C)
            )
        } else {
            helper.setText(R.id.tv_nickname, item.gnickname)
        }

    }

    /**
     * keyText is matched as plain text, as the search does, and the rest of the name is shown as
     * plain text, not markup.
     */
    fun setPartText(textView: TextView, allText: String, keyText: String,otherTextColor:Int, keyTextColor: Int) {
        //字体的颜色
        val colorFormat = "#%06X"
        val fontColorTemple = "<font color=\"⊙\">%1\$s</font>"
        // Masking drops the alpha byte to give an #RRGGBB string, so 0xFF112233 becomes #112233.
        val fontColorHex: String = String.format(colorFormat, 0xFFFFFF and keyTextColor)
        // The ⊙ placeholder takes the hex color and %1$s takes the HTML-escaped keyword, giving
        // for example <font color="#112233">ab</font>.
        val helloFont = fontColorTemple.replace("⊙", fontColorHex)
        val htmlResult: String = String.format(helloFont, TextUtils.htmlEncode(keyText))
        // Splitting on the literal keyword and joining with the colored fragment covers every
        // occurrence: name "abcab" with key "ab" splits into "", "c", "" and rejoins as fragment,
        // c, fragment. Each piece is escaped so that < or & in a name stays text.
        try {
            //这里对需要高亮的文字按字面匹配
            val htmlContent: String = Regex.fromLiteral(keyText).split(allText).joinToString(htmlResult) { TextUtils.htmlEncode(it) }
            //TextView设置文字
            textView.setTextColor(otherTextColor)
            // The TextView's own color applies to the unmatched text, and the font tags override
            // it only for matches.
            textView.text = Html.fromHtml(htmlContent)
        } catch (e: PatternSyntaxException) {
            e.printStackTrace()
        }
    }
}
