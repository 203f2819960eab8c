/*
 * A bottom-bar item made of an icon and a label, both read from the main_page_bottom_src and
 * main_page_botto_text XML attributes. setSelected passes the selection to both children and shows
 * the label only while the item is selected. When the item is selected and the icon is a state
 * list whose current child is an animation, that animation plays once.
 */
package com.cyvitix.module.user.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvitix.module.user.R

class MainPageBottomItemView @JvmOverloads constructor(context: Context,attr:AttributeSet?=null,defStyleAttr:Int=0): LinearLayout(context,attr,defStyleAttr) {
    private val mRootView = View.inflate(context, R.layout.view_main_page_bottom_item, this)

    init {
        // defStyleRes is 0, so values come only from the XML attributes and from the theme style
        // named by defStyleAttr.
        val tyArray = context.obtainStyledAttributes(attr,R.styleable.MainPageBottomItemView,defStyleAttr,0)

        // -1 marks a missing icon attribute. In that case the layout's own image is left in place.
        val drawableId = tyArray.getResourceId(R.styleable.MainPageBottomItemView_main_page_bottom_src,-1)

        val text = tyArray.getText(R.styleable.MainPageBottomItemView_main_page_botto_text)

        // Both values are read before the array is recycled, which is required because a recycled
        // TypedArray must not be read again.
        tyArray.recycle()
        if(drawableId!=-1){
            findViewById<ImageView>(R.id.img_main_page_bottom_item).setImageResource(drawableId)
        }
        findViewById<TextView>(R.id.tv_main_page_bottom_item).text = text
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<ImageView>(R.id.img_main_page_bottom_item).isSelected = selected
        findViewById<TextView>(R.id.tv_main_page_bottom_item).isSelected = selected
        // The label is GONE rather than INVISIBLE, so an unselected item collapses to just its
        // icon.
        findViewById<TextView>(R.id.tv_main_page_bottom_item).visibility = if(selected) View.VISIBLE else View.GONE
        if(isSelected){
            val drawable = findViewById<ImageView>(R.id.img_main_page_bottom_item).drawable
            // current is the child the state list chose for the state just applied. An
            // AnimationDrawable set directly as the icon, without a StateListDrawable around it,
            // is not started.
            when(val tmpDrawable = drawable.current){
                is AnimationDrawable -> {
                    if(drawable is StateListDrawable){
                        // isOneShot makes the animation stop on its last frame instead of looping.
                        tmpDrawable.isOneShot= true
                        tmpDrawable.start()
                    }
                }
            }
        }
    }
}
