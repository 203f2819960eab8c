/*
 * Lets data binding set rightText on a SettingItemView, forwarding the bound value, null included,
 * to setRightText.
 */
package com.daltelor.widget

import androidx.databinding.BindingAdapter

object SettingItemViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["rightText"], requireAll = false)
    fun setRightText(itemView: SettingItemView, s: String?) {
        itemView.setRightText(s)
    }
}
