/*
 * Health summary tile with a logo, description, number and progress bar inflated into this
 * FrameLayout. XML attributes may set the logo and description once at construction; setters
 * update them later, and a null argument keeps the current text.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.ViewHealthTopItemBinding
import com.cyvitix.module.ble_huicai.ext.getLayoutInflater
import com.cyvitix.module.ble_huicai.ext.setNewProgress

/**
 * @Description: 自定义view-topitem
 */
class ViewHealthTopItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBind = ViewHealthTopItemBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ViewHealthTopItem)
        array.getDrawable(R.styleable.ViewHealthTopItem_android_src)?.let {
            mBind.ivLogo.setImageDrawable(it)
        }
        // A missing desc_text attribute gives an empty description instead of null.
        mBind.tvDesc.text = array.getString(R.styleable.ViewHealthTopItem_desc_text) ?: ""
        array.recycle()
    }

    fun setDesc(text: CharSequence?) {
        text?.let { mBind.tvDesc.text = it }
    }

    fun setDescRes(stringRes: Int?) {
        stringRes?.let { mBind.tvDesc.setText(it) }
    }

    fun setNumber(text: CharSequence?) {
        text?.let {
            mBind.tvNumber.text = it
        }
    }

    fun setNumberRes(stringRes: Int?) {
        stringRes?.let {
            mBind.tvNumber.setText(it)
        }
    }

    fun setProgressAndNum(progress: Int, text: String) {
        // Negative progress, for example -1, shows null_number_text and ignores text; 0 or more
        // shows text through setNumber.
        if (progress < 0) {
            mBind.tvNumber.setText(R.string.null_number_text)
        } else {
            setNumber(text)
        }
        // The bar receives progress in both branches, negative values included.
        mBind.progress.setNewProgress(progress)
    }
}
