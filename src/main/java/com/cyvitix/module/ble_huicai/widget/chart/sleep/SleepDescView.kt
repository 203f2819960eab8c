/*
 * A labelled legend entry that reads a color and a name from XML attributes and shows them in an
 * inflated swatch-and-text layout.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.TabDescViewBinding
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ext.getLayoutInflater

class SleepDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBind = TabDescViewBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TabDescView)

        // The swatch takes the android:textColor attribute as its background, and falls back to
        // colorDeep when the attribute is absent.
        mBind.color.delegate.setBackgroundColor(
            array.getColor(
                R.styleable.TabDescView_android_textColor, getColor(R.color.colorDeep)
            )
        )

        mBind.tvName.text = array.getString(R.styleable.TabDescView_android_text) ?: ""

        // Recycling has to come after the last read from the array, because the typed array cannot
        // be used once it is recycled.
        array.recycle()
    }

}
