package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.util.AttributeSet
import com.suke.widget.SwitchButton

/**
 * A switch whose state can also be set without telling its listener (setCheckedNoAction), to show
 * a state read from the watch.
 */
class SwitchButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchButton(context, attrs, defStyleAttr) {

    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
        super.setOnCheckedChangeListener(l)
    }

    fun setCheckedNoAction(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }
}
