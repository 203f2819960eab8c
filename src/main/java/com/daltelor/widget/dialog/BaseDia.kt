/*
 * Base class for ViewBinding dialogs that sizes ProductBaseDia to three quarters of the screen
 * width and dims what lies behind it by 0.6.
 */
package com.daltelor.widget.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_base.dialog.ProductBaseDia
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 *@func：通用基础dialog
 */
abstract class BaseDia<VB : ViewBinding>(context: Context, themeResId: Int = 0) : ProductBaseDia<VB>(context, themeResId) {

    override fun loadView() {
        super.loadView()
    }

    override fun width(): Int {
        // For a 1080 px wide screen: 1080 * 0.75 = 810 px, with any fraction dropped by toInt.
        return (QMUIDisplayHelper.getScreenWidth(context) * 0.75).toInt()
    }

    override fun dimAmount(): Float {
        return 0.6f
    }

}
