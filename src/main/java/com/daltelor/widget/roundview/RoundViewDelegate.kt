/*
 * Builds a rounded, optionally stroked background with pressed-state styling and applies it to the
 * wrapped View. The constructor only copies the RoundTextView styleable attributes into fields.
 * Nothing is drawn until setBgSelector runs, and every setter calls it after storing its value, so
 * each change rebuilds the whole background. setBgSelector fills two reusable GradientDrawables
 * through setDrawable, then installs either a RippleDrawable or a pressed/not-pressed
 * StateListDrawable; for a TextView it also swaps in a pressed text color. Int.MAX_VALUE in the
 * three press-color fields means "not set", and the normal color is used in its place.
 */
package com.daltelor.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.daltelor.R
import com.daltelor.utils.ext.dp

class RoundViewDelegate(view: View, context: Context, attrs: AttributeSet?) {
    val view: View
    /**
     * Normal-state drawable, reconfigured in place on every rebuild rather than created anew.
     */
    private val gd_background: GradientDrawable = GradientDrawable()
    /**
     * Pressed-state drawable, filled only in the non-ripple branch and only when a background or
     * stroke press color is set.
     */
    private val gd_background_press: GradientDrawable = GradientDrawable()

    /**
     * 按下时背景色
     */
    private var mBackgroundPressColor = Int.MAX_VALUE

    /**
     * 按下时边框色
     */
    private var mStrokePressColor = Int.MAX_VALUE

    /**
     * 按下时字体色
     */
    private var mTextPressColor = Int.MAX_VALUE

    /**
     * view的4个圆角的半径
     */
    private val mRadiusArr = FloatArray(8)

    /**
     * Colors default to 0, which is fully transparent ARGB, when the attribute is absent; radii
     * and stroke width hold pixels.
     */
    private var mBackgroundColor = 0
    private var mCornerRadius = 0
    private var mStrokeWidth = 0
    private var mStrokeColor = 0
    private var mIsRadiusHalfHeight = false
    private var mIsWidthHeightEqual = false
    private var mCornerRadius_TL = 0
    private var mCornerRadius_TR = 0
    private var mCornerRadius_BL = 0
    private var mCornerRadius_BR = 0
    private var mIsRippleEnable = false

    init {
        this.view = view
        // attrs may be null, in which case each get below returns the default passed to it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        mBackgroundColor = a.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0)
        // The Int.MAX_VALUE default marks an unset press color, and later code tests for exactly
        // this value.
        mBackgroundPressColor =
            a.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Int.MAX_VALUE)
        // getDimensionPixelSize converts the XML dimension to whole pixels.
        mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0)
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0)
        mStrokeColor = a.getColor(R.styleable.RoundTextView_rv_strokeColor, 0)
        mStrokePressColor =
            a.getColor(R.styleable.RoundTextView_rv_strokePressColor, Int.MAX_VALUE)
        mTextPressColor = a.getColor(R.styleable.RoundTextView_rv_textPressColor, Int.MAX_VALUE)
        mIsRadiusHalfHeight =
            a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false)
        mIsWidthHeightEqual =
            a.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false)
        mCornerRadius_TL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0)
        mCornerRadius_TR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0)
        mCornerRadius_BL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0)
        mCornerRadius_BR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0)
        mIsRippleEnable = a.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false)
        // The TypedArray must be recycled once all values are copied out and must not be read
        // afterwards.
        a.recycle()
    }

    /**
     * Applies fill color, corner shape and stroke to gd. If any per-corner radius is positive, the
     * per-corner array is used and mCornerRadius is ignored; otherwise the uniform radius applies
     * to all four corners.
     */
    private fun setDrawable(gd: GradientDrawable, color: Int, strokeColor: Int) {
        gd.setColor(color)
        if (mCornerRadius_TL > 0 || mCornerRadius_TR > 0 || mCornerRadius_BR > 0 || mCornerRadius_BL > 0) {
            // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. So TL=8 with the others 0 gives [8,8,0,0,0,0,0,0], and those three
            // corners stay square even if mCornerRadius is 12.
            mRadiusArr[0] = mCornerRadius_TL.toFloat()
            mRadiusArr[1] = mCornerRadius_TL.toFloat()
            mRadiusArr[2] = mCornerRadius_TR.toFloat()
            mRadiusArr[3] = mCornerRadius_TR.toFloat()
            mRadiusArr[4] = mCornerRadius_BR.toFloat()
            mRadiusArr[5] = mCornerRadius_BR.toFloat()
            mRadiusArr[6] = mCornerRadius_BL.toFloat()
            mRadiusArr[7] = mCornerRadius_BL.toFloat()
            gd.cornerRadii = mRadiusArr
        } else {
            gd.cornerRadius = mCornerRadius.toFloat()
        }
        gd.setStroke(mStrokeWidth, strokeColor)
    }

    fun setBgSelector() {
        val bg = StateListDrawable()
        // Ripple needs API 21, so older devices take the state-list branch even when ripple is
        // enabled.
        if (Build.VERSION.SDK_INT >= 21 && mIsRippleEnable) {
            setDrawable(gd_background, mBackgroundColor, mStrokeColor)
            // The ripple color reuses the background press color, or the normal background color
            // when it is unset. In this branch the stroke keeps its normal color.
            val pressedColorSelector = getPressedColorSelector(
                mBackgroundColor,
                if (mBackgroundPressColor == Int.MAX_VALUE) mBackgroundColor else mBackgroundPressColor
            )
            // gd_background is the ripple content; with a null mask the ripple is masked against
            // that content's shape.
            val ripple = RippleDrawable(
                pressedColorSelector,
                gd_background,
                null
            )
            view.setBackground(ripple)
        } else {
            setDrawable(gd_background, mBackgroundColor, mStrokeColor)
            // The normal drawable is registered for the not-pressed state only.
            bg.addState(intArrayOf(-android.R.attr.state_pressed), gd_background)
            // A pressed drawable is added only if at least one press color is set, and each unset
            // one falls back to its normal color. For example, setting only mStrokePressColor
            // gives the normal fill with the pressed stroke.
            if (mBackgroundPressColor != Int.MAX_VALUE || mStrokePressColor != Int.MAX_VALUE) {
                setDrawable(
                    gd_background_press,
                    if (mBackgroundPressColor == Int.MAX_VALUE) mBackgroundColor else mBackgroundPressColor,
                    if (mStrokePressColor == Int.MAX_VALUE) mStrokeColor else mStrokePressColor
                )
                bg.addState(intArrayOf(android.R.attr.state_pressed), gd_background_press)
            }
            view.setBackground(bg)
        }
        // The pressed text color applies after either branch, only to TextView instances and only
        // when set.
        if (view is TextView && mTextPressColor != Int.MAX_VALUE) {
            // Only the default color of the current list is kept, so any other states it defined
            // are replaced. Repeated calls stay stable because the new list's default is its first
            // entry, the not-pressed color.
            val colorNormal = view.textColors
            val colors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed)
                ),
                intArrayOf(colorNormal.defaultColor, mTextPressColor)
            )
            view.setTextColor(colors)
        }
    }

    /**
     * 获取默认与点击时的ColorSelector
     *
     * @param ENABLED_COLOR  默认颜色
     * @param FOCUSED_COLOR  点击颜色
     * @return ColorStateList  ColorSelector
     */
    private fun getPressedColorSelector(ENABLED_COLOR: Int, FOCUSED_COLOR: Int): ColorStateList {
        // ColorStateList picks the first spec that matches the view state. Pressed, then focused,
        // then activated get FOCUSED_COLOR, and the empty spec matches everything else and
        // supplies ENABLED_COLOR.
        return ColorStateList(
            arrayOf(
                intArrayOf(
                    android.R.attr.state_pressed
                ),
                intArrayOf(
                    android.R.attr.state_focused
                ),
                intArrayOf(
                    android.R.attr.state_activated
                ),
                IntArray(
                    0
                )
            ),
            intArrayOf(
                FOCUSED_COLOR,
                FOCUSED_COLOR,
                FOCUSED_COLOR,
                ENABLED_COLOR
            )
        )
    }

    fun getBackgroundColor(): Int {
        return mBackgroundColor
    }

    /**
     * Each setter stores its value and then rebuilds the full background, so setting several
     * properties rebuilds once per call.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        mBackgroundColor = backgroundColor
        setBgSelector()
    }

    /**
     * Returns Int.MAX_VALUE when no press color was set.
     */
    fun getBackgroundPressColor(): Int {
        return mBackgroundPressColor
    }

    fun setBackgroundPressColor(backgroundPressColor: Int) {
        mBackgroundPressColor = backgroundPressColor
        setBgSelector()
    }

    fun getCornerRadius(): Int {
        return mCornerRadius
    }

    /**
     * Unlike the per-corner setters, this one passes its argument through the dp extension;
     * getCornerRadius then returns the converted value that was stored.
     */
    fun setCornerRadius(cornerRadius: Int) {
        mCornerRadius = cornerRadius.dp.toInt()
        setBgSelector()
    }

    fun getStrokeWidth(): Int {
        return mStrokeWidth
    }

    /**
     * Also goes through dp, the same as setStrokeWidthDp below.
     */
    fun setStrokeWidth(strokeWidth: Int) {
        mStrokeWidth = strokeWidth.dp.toInt()
        setBgSelector()
    }

    fun getStrokeColor(): Int {
        return mStrokeColor
    }

    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
        setBgSelector()
    }

    fun getStrokePressColor(): Int {
        return mStrokePressColor
    }

    fun setStrokePressColor(strokePressColor: Int) {
        mStrokePressColor = strokePressColor
        setBgSelector()
    }

    fun getTextPressColor(): Int {
        return mTextPressColor
    }

    fun setTextPressColor(textPressColor: Int) {
        mTextPressColor = textPressColor
        setBgSelector()
    }

    fun isRadiusHalfHeight(): Boolean {
        return mIsRadiusHalfHeight
    }

    fun setIsRadiusHalfHeight(isRadiusHalfHeight: Boolean) {
        mIsRadiusHalfHeight = isRadiusHalfHeight
        setBgSelector()
    }

    fun isWidthHeightEqual(): Boolean {
        return mIsWidthHeightEqual
    }

    fun setIsWidthHeightEqual(isWidthHeightEqual: Boolean) {
        mIsWidthHeightEqual = isWidthHeightEqual
        setBgSelector()
    }

    fun getCornerRadius_TL(): Int {
        return mCornerRadius_TL
    }

    /**
     * Stores the value as given, in the units setDrawable uses directly; a positive value switches
     * setDrawable to per-corner radii.
     */
    fun setCornerRadius_TL(cornerRadius_TL: Int) {
        mCornerRadius_TL = cornerRadius_TL
        setBgSelector()
    }

    fun getCornerRadius_TR(): Int {
        return mCornerRadius_TR
    }

    fun setCornerRadius_TR(cornerRadius_TR: Int) {
        mCornerRadius_TR = cornerRadius_TR
        setBgSelector()
    }

    fun getCornerRadius_BL(): Int {
        return mCornerRadius_BL
    }

    fun setCornerRadius_BL(cornerRadius_BL: Int) {
        mCornerRadius_BL = cornerRadius_BL
        setBgSelector()
    }

    fun getCornerRadius_BR(): Int {
        return mCornerRadius_BR
    }

    fun setCornerRadius_BR(cornerRadius_BR: Int) {
        mCornerRadius_BR = cornerRadius_BR
        setBgSelector()
    }

    /**
     * Same as setCornerRadius_TL, but the argument goes through the dp extension first.
     */
    fun setCornerRadius_TLDp(cornerRadius_TL: Int) {
        mCornerRadius_TL = cornerRadius_TL.dp.toInt()
        setBgSelector()
    }

    fun setCornerRadius_TRDp(cornerRadius_TR: Int) {
        mCornerRadius_TR = cornerRadius_TR.dp.toInt()
        setBgSelector()
    }

    fun setCornerRadius_BLDp(cornerRadius_BL: Int) {
        mCornerRadius_BL = cornerRadius_BL.dp.toInt()
        setBgSelector()
    }

    fun setCornerRadius_BRDp(cornerRadius_BR: Int) {
        mCornerRadius_BR = cornerRadius_BR.dp.toInt()
        setBgSelector()
    }

    /**
     * Same effect as setCornerRadius.
     */
    fun setCornerRadiusDp(cornerRadius: Int) {
        mCornerRadius = cornerRadius.dp.toInt()
        setBgSelector()
    }

    fun setStrokeWidthDp(strokeWidth: Int) {
        mStrokeWidth = strokeWidth.dp.toInt()
        setBgSelector()
    }
}
