/*
 * Popup menu built from a layout with two text entries. A click on either entry passes its code
 * from the constants file to menuConsumer and then dismisses the popup. The listeners are attached
 * once, when the content view is created.
 */
package com.cyvitix.module.explore.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.cyvitix.module.explore.R
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.functions.Consumer

import razerdp.basepopup.BasePopupWindow

class MapMenuPopup(context: Context) : BasePopupWindow(context) {
    
    /**
     * Read at click time, so it can be assigned after construction; while it is null, a click only
     * dismisses.
     */
    var menuConsumer: Consumer<Int>? = null
    
    override fun onCreateContentView(): View {
        
        return createPopupById(R.layout.popup_map_menu).also {
            initView(it)
        }
        
    }
    
    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_popup_publish_life).let { itView ->
            itView.clicks().subscribe({
                menuConsumer?.accept(PUBLISH_LIFE)
                dismiss()
            }, {})
        }
        view.findViewById<TextView>(R.id.tv_popup_award_bonus).let { itView ->
            itView.clicks().subscribe({
                menuConsumer?.accept(AWARD_BONUS)
                dismiss()
            }, {})
        }
    }
    
}
