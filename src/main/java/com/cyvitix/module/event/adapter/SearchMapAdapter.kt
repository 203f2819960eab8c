/*
 * Binds POI search results into list rows. Each row shows the title, the address, a formatted
 * distance and a check icon whose visibility follows isChecked. When keyWord is non-empty, the
 * title is built as HTML: every literal occurrence of keyWord is wrapped in a font tag with the
 * highlight color, and the rest uses the normal text color. Otherwise the plain title is shown.
 */
package com.cyvitix.module.event.adapter

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.event.R
import com.daltelor.entity.PoiBean
import com.daltelor.utils.FormatUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class SearchMapAdapter(data: MutableList<PoiBean>) : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_search_map,data),LoadMoreModule {
    /**
     * An empty value turns highlighting off for every row bound afterwards.
     */
    var keyWord = ""
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        if (keyWord.isNotEmpty()){
            setPartText(holder.getView(R.id.tv_poi_name), item.getTitle(), keyWord,ContextCompat.getColor(context,com.daltelor.R.color.color_222222),ContextCompat.getColor(context,com.daltelor.R.color.color_54A5F9))
        }else{
            holder.getView<TextView>(R.id.tv_poi_name).text = item.getTitle()
        }
        holder.getView<TextView>(R.id.tv_address).text = item.getAddress()
        holder.getView<TextView>(R.id.tv_distance).text = FormatUtil.getDistance(item.get_distance().toInt())
        if (item.isChecked()){
            holder.getView<ImageView>(R.id.iv_checked).visibility =View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_checked).visibility =View.GONE
        }
    }

    fun setPartText(textView: TextView,allText:String,keyText:String,otherTextColor:Int,keyTextColor:Int) {
        // Masking drops the alpha byte, so an ARGB color 0xFF112233 becomes "#112233".
        val keyTextColorStr: String = String.format("#%06X", 0xFFFFFF and keyTextColor)
        val textColorFormat = "<font color=\"⊙\">%1\$s</font>"
        // ⊙ is replaced by the color string, and %1$s is then filled with the keyword, giving for
        // example <font color="#112233">cafe</font>.
        val key = textColorFormat.replace("⊙", keyTextColorStr)
        val keyReplace = String.format(key, keyText)
        try {
            // 关键字按字面文本匹配并高亮
            val compile = Pattern.compile(Pattern.quote(keyText))
            val matcher = compile.matcher(allText)
            // quoteReplacement keeps any $ or backslash in the built tag literal, and replaceAll
            // wraps every match, not only the first.
            val htmlStr = matcher.replaceAll(Matcher.quoteReplacement(keyReplace))
            val spName: Spanned = Html.fromHtml(htmlStr)
            // Sets the base color for unmatched text, while the font spans color the matches.
            textView.setTextColor(otherTextColor)
            textView.text = spName
        } catch (e: PatternSyntaxException) {
            // On this exception the text view is left as it was.
            e.printStackTrace()
        }
    }
}
