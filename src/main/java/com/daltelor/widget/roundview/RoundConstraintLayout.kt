/*
 * Hands its background styling to a RoundViewDelegate built from the XML attributes. After each
 * layout it passes the delegate either half the laid-out height as the corner radius or a call to
 * setBgSelector.
 */
package com.daltelor.widget.roundview

import android.content.Context
import android.util.AttributeSet
import com.daltelor.utils.ext.px2dp
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout whose background (rounded corners, stroke, pressed colours) comes from the rv_*
 * attributes through [RoundViewDelegate].
 */
class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Once the view has a size, a square is forced from the larger side, so an 80 × 120 px
        // layout is measured again at 120 × 120. The first pass, before any size exists, uses the
        // given specs.
        if (delegate.isWidthHeightEqual() && width > 0 && height > 0) {
            val spec = MeasureSpec.makeMeasureSpec(maxOf(width, height), MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius((height / 2).px2dp.toInt())
        } else {
            delegate.setBgSelector()
        }
    }
}
