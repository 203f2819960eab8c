/*
 * Shows a zodiac sign in one inflated TextView, setting its background and label from
 * ConstellationUtil lookups, either from a birth string or from a sign name.
 */
package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.daltelor.R
import com.daltelor.utils.ConstellationUtil

/**
 * 星座控件
 */
class ConstellationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr){

    private var mRootView : View? = null

    init {
        mRootView = View.inflate(context, R.layout.view_constellation, this)
    }

    /**
     * The id from the birth string picks the background; the label comes from a separate lookup on
     * the same string.
     */
    fun setBirth(birth: String){
        val id = ConstellationUtil.getConstellationId(birth)
        findViewById<TextView>(R.id.tv_view_constellation).setBackgroundResource(ConstellationUtil.getConstellationBGById(id))
        findViewById<TextView>(R.id.tv_view_constellation).text = ConstellationUtil.getConstellations(birth)
    }

    /**
     * The id found by name picks the background, and the given name is shown unchanged.
     */
    fun setConstellation(constellation : String){
        val id = ConstellationUtil.getConstellationIDByName(constellation)
        findViewById<TextView>(R.id.tv_view_constellation).setBackgroundResource(ConstellationUtil.getConstellationBGById(id))
        findViewById<TextView>(R.id.tv_view_constellation).text = constellation
    }

}
