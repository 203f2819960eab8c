/*
 * Drop-down popup menu with add and delete actions anchored beside a view. Each tap runs its
 * callback and then dismisses the popup; both callbacks default to no-ops and can be replaced any
 * time before a tap.
 */
package com.cyvitix.module.ble_huicai.widget.dialog

import android.app.Activity
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cyvitix.module.ble_huicai.databinding.PopBloodOxygenMoreBinding
import com.daltelor.utils.ext.getDp
import com.daltelor.utils.ext.onClick

class BloodOxygenMorePop @JvmOverloads constructor(
    val context: Activity,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : PopupWindow
    (context, attrs, defStyleAttr) {

    private val mBind = PopBloodOxygenMoreBinding.inflate(context.layoutInflater, null, false)

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Focus, together with outside touches, lets a tap outside or the Back key close the
        // popup.
        isFocusable = true
        contentView = mBind.root
        mBind.tvAdd.onClick {
            okAction(it)
            dismiss()
        }
        mBind.tvDel.onClick {
            cancelAction(it)
            dismiss()
        }
    }

    var okAction: (View) -> Unit = {}
    var cancelAction: (View) -> Unit = {}

    override fun dismiss() {
        super.dismiss()
    }

    // Maps a layout size to a measure spec: WRAP_CONTENT gives UNSPECIFIED, any other value is
    // treated as an exact size.
    fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    fun showByView(view: View) {
        // measure(0, 0) measures with no limits, so measuredWidth is the content's natural width
        // before showing.
        contentView.measure(0, 0)
        // A 120 dp wide menu gives -105 dp, so its right 15 dp overlaps the anchor's left edge.
        val offset = -(contentView.measuredWidth - getDp(15)).toInt()
        showAsDropDown(view, offset, getDp(0).toInt(), Gravity.START)
    }
}
