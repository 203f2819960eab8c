package com.daltelor.utils

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltelor.R
import io.reactivex.functions.Consumer

/**
 * description 文本内容弹窗工厂
 */
object DialogFactory {

    /**
     * A [DialogBuild] whose content is a text: [title] shown when [titleVisible], [content] in bold
     * when [contentBold] and centred when [contentCenter], two buttons or only the confirm one when
     * [singleBtn]. Each button runs its consumer; the caller dismisses.
     */
    @JvmStatic
    fun buildTextViewDialog(
        context: Activity, title: String, titleVisible: Boolean, content: CharSequence, contentBold: Boolean,
        cancelText: String, cancel: Consumer<Any>, confirmText: String, confirm: Consumer<Any>,
        contentCenter: Boolean, titleSingle: Boolean, singleBtn: Boolean
    ): DialogBuild {
        val textView = TextView(context).apply {
            text = content
            setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = if (contentCenter) Gravity.CENTER else Gravity.START
            if (contentBold) typeface = Typeface.DEFAULT_BOLD
        }
        return DialogBuild()
            .build(context)
            .setTitle(title)
            .setTitleVisible(titleVisible)
            .setTitleSingle(titleSingle)
            .addContentView(textView)
            .cancelText(cancelText)
            .cancelConsumer(cancel)
            .confirmText(confirmText)
            .confirmConsumer(confirm)
            .isSingleBtn(singleBtn)
    }
}
