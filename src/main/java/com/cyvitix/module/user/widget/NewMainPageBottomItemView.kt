/*
 * Draws one item of the home page's bottom bar: an icon taken from an XML attribute, flanked by
 * two line images. setSelected drives all the behaviour. Selecting the item marks the icon
 * selected, shows both lines and starts a slide animation on each. Deselecting stops the
 * animations and hides the lines.
 */
package com.cyvitix.module.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyvitix.module.user.R

/**
 * 首页底部新的选项
 */
class NewMainPageBottomItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle) {
    /**
     * inflate with this as root attaches the layout to this view, so the value held here is the
     * view itself.
     */
    private var mRootView: View

    init {
        mRootView = inflate(context, R.layout.view_new_main_page_bottom_item, this)
        // defStyle is passed through as the default style attribute. The typed array is recycled
        // once the icon id is read.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.NewMainPageBottomItemView, defStyle, 0)
        val iconId = typedArray.getResourceId(R.styleable.NewMainPageBottomItemView_new_main_page_bottom_src, -1)
        typedArray.recycle()

        // -1 is returned when the attribute is absent, and in that case the layout's own image is
        // kept.
        if (iconId != -1) {
            findViewById<ImageView>(R.id.img_main_page_bottom_item).setImageResource(iconId)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The icon's selected state follows the item's, so a state-list drawable on the icon
        // switches with it.
        findViewById<ImageView>(R.id.img_main_page_bottom_item).isSelected = selected

        if (isSelected) {
            // Clearing first lets a repeated selection restart both animations from the beginning.
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).clearAnimation()
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).clearAnimation()
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).visibility = View.VISIBLE

            //左侧 划动星星点点
            val mLeftReboundAnimation = AnimationUtils.loadAnimation(context, R.anim.main_menu_left_line_anim)
            mLeftReboundAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationStart(animation: Animation) {

                }
            })

            //右侧 划动星星点点
            val mRightReboundAnimation = AnimationUtils.loadAnimation(context, R.anim.main_menu_right_line_anim)
            mRightReboundAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationStart(animation: Animation) {

                }
            })
            // Each line is drawn through a hardware layer while it animates. Nothing resets the
            // layer type afterwards.
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).run {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).run {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            //右侧 划动星星点点
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).startAnimation(mRightReboundAnimation)
            //左侧 划动星星点点
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).startAnimation(mLeftReboundAnimation)
        } else {
            // GONE rather than INVISIBLE, so the hidden lines take up no space in the item.
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).clearAnimation()
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).clearAnimation()
            findViewById<ImageView>(R.id.img_main_page_bottom_item_right_line).visibility = View.GONE
            findViewById<ImageView>(R.id.img_main_page_bottom_item_left_line).visibility = View.GONE
        }
    }
}
