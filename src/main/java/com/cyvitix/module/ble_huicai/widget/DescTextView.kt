/*
 * Shows an original text followed by a description suffix that can get its own size, style and
 * colour. The setters and setText1 only store values. The screen changes when applyDesc runs,
 * either from the attribute constructor or from rebuild. applyDesc joins the two strings, wraps
 * them as left-to-right text and styles the descText part through Spanner.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.graphics.Typeface
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.widget.spanner.Spanner
import com.daltelor.utils.ext.getPx2dp

/**
 * 在原始文案后追加描述文字的文本框
 *
 * 用于需要给后缀描述文字单独改颜色、字号、样式的地方
 */
class DescTextView : TextView {
    /**
     * In the attribute constructor this starts as the text given in XML.
     */
    private var originalText: CharSequence = ""

    /**
     * -1 means unset for size and style. Colour is tracked by hasDescColor, so any ARGB value,
     * including opaque white, can be applied.
     */
    private var descTextColor = -1
    private var hasDescColor = false

    private var descText: String? = ""
    /**
     * Size in pixels; -1 leaves the suffix at the view's own text size.
     */
    private var descTextSize = -1

    /**
     * Only Typeface.NORMAL and Typeface.BOLD have an effect; other values, such as
     * Typeface.ITALIC, leave the style unchanged.
     */
    private var descTextStyle = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        originalText = super.getText() ?: "" //原始文案
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DescTextView)
            if (typedArray != null) {

                descTextColor = typedArray.getColor(R.styleable.DescTextView_desc_text_color, -1)
                hasDescColor = typedArray.hasValue(R.styleable.DescTextView_desc_text_color)
                descText = typedArray.getString(R.styleable.DescTextView_desc_text)
                descTextSize =
                    typedArray.getDimensionPixelOffset(R.styleable.DescTextView_desc_text_size, -1)
                descTextStyle =
                    typedArray.getInt(R.styleable.DescTextView_desc_text_style, -1)
                typedArray.recycle()
            }
        }
        applyDesc()
        postInvalidate()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)


    private fun applyDesc() {
        val formatter = BidiFormatter.getInstance()

        if (descText.isNullOrBlank()) {
            //原始文案
            originalText = formatter.unicodeWrap(originalText.toString(), TextDirectionHeuristics.LTR)
            text = originalText
        } else {
            val utf8Text = formatter.unicodeWrap(
                "${originalText}${descText}", TextDirectionHeuristics.LTR
            )
            // The suffix is located by searching for descText in the joined string, so with
            // original "72" and desc "bpm", the styling targets "bpm" in "72bpm".
            val span = Spanner.from(utf8Text.toString())
            // 单独定制字号
            if (descTextSize != -1) {
                // getPx2dp turns the stored pixel size into a dp value before it is passed to
                // size.
                span.all(descText!!).size(getPx2dp(descTextSize).toInt())
            }

            // 单独定制字体样式
            when (descTextStyle) {
                Typeface.NORMAL -> span.all(descText!!).normal()
                Typeface.BOLD -> span.all(descText!!).bold()
            }

            // 单独定制颜色
            if (hasDescColor) {
                span.all(descText!!).textColor(descTextColor)
            }
            setText(span)
        }
    }

    //-------------------------------- 扩展方法(增量 setter function) ---------------------------------------

    fun setText1(text: CharSequence?): DescTextView {
        // A null text becomes empty; call rebuild afterwards to show it.
        originalText = text ?: ""
        return this
    }

    fun rebuild() = applyDesc()

    fun setDesc(desc: String?): DescTextView {
        // A null or blank description makes applyDesc show the original text alone.
        descText = desc ?: ""
        return this
    }

    fun setDesc(@StringRes descRes: Int): DescTextView {
        descText = context.getString(descRes)
        return this
    }

    fun setDescColor(@ColorInt descTextColor: Int): DescTextView {
        this.descTextColor = descTextColor
        this.hasDescColor = true
        return this
    }

    fun setDescSize(@Dimension(unit = Dimension.PX) descTextSize: Int): DescTextView {
        this.descTextSize = descTextSize
        return this
    }

    fun setDescStyle(descTextStyle: Int): DescTextView {
        this.descTextStyle = descTextStyle
        return this
    }

    /**
     * Returns the stored original text rather than the displayed text, so callers that read text
     * get it without the suffix.
     */
    override fun getText(): CharSequence = originalText

}
