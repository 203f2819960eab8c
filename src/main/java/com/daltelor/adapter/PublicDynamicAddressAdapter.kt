/*
 * Lists points of interest with paged loading, showing each one's title, address, formatted
 * distance and a check mark. When keyWord is set, convert passes the title to setPartText. That
 * method wraps every occurrence of the keyword in an HTML font tag with the highlight color and
 * renders the result with Html.fromHtml. Otherwise the title is shown as plain text.
 */
package com.daltelor.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.PoiBean
import com.daltelor.utils.FormatUtil
import java.util.regex.PatternSyntaxException

class PublicDynamicAddressAdapter(data: MutableList<PoiBean>) : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_publish_dynamic_address, data), LoadMoreModule {

    /**
     * The caller sets this before the list is redrawn; an empty value turns highlighting off.
     */
    var keyWord = ""


    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        if (keyWord.isNotEmpty()) {
            setPartText(holder.getView(R.id.tv_poi_name), item.title, keyWord,
                    ContextCompat.getColor(context, R.color.color_222222),
                    ContextCompat.getColor(context, R.color.color_54A5F9))
        }else{
            holder.getView<TextView>(R.id.tv_poi_name).text = item.title
        }
        holder.getView<TextView>(R.id.tv_address).text = item.address
        // The distance is truncated to an Int before formatting.
        holder.getView<TextView>(R.id.tv_distance).text = FormatUtil.getDistance(item.get_distance().toInt())
        if (item.isChecked) {
            holder.getView<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_checked).visibility = View.GONE
        }

    }


    fun setPartText(textView: TextView, allText: String, keyText: String, otherTextColor: Int, keyTextColor: Int) {
        var keyTextColor = keyTextColor
        // Drops the alpha byte so the color fits the six-digit hex form; for example 0xFF112233
        // becomes "#112233".
        keyTextColor = keyTextColor and 0x00FFFFFF
        val colorString = String.format("#%06X", keyTextColor)
        // The marker is replaced with the color string before String.format runs, so only %1$s is
        // left as a format slot, and it receives the keyword.
        val colorfulContentStringBuilder = "<font color=\"⊙\">%1\$s</font>"
        val colorfulContentString = colorfulContentStringBuilder.replace("⊙", colorString)
        val targetContent = String.format(colorfulContentString, keyText)
        try {
            // 关键字按字面匹配，替换内容中的 $ 和 \ 不作为分组引用处理
            val htmlContent = allText.replace(Regex.fromLiteral(keyText), Regex.escapeReplacement(targetContent))
            val spannedContent = Html.fromHtml(htmlContent)
            // The base color applies to text outside the font tags, so the parts that don't match
            // the keyword use otherTextColor.
            textView.setTextColor(otherTextColor)
            textView.text = spannedContent
        } catch (e: PatternSyntaxException) {
            e.printStackTrace()
        }
    }
}
