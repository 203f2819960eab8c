/*
 * Hides the like-animation image on the detail screen half a second after its animation ends. The
 * start and repeat callbacks do nothing.
 */
package com.cyvitix.module.user.activity

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import com.cyvitix.module.user.R

class LikeAnimationListener : Animation.AnimationListener {
    private val activity: DynamicDetailActivity
    constructor(activity: DynamicDetailActivity) {
        this.activity = activity
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val ivEnd = activity.findViewById<ImageView>(R.id.iv_like_anim)
        // Hide the like animation view shortly after the animation ends
        ivEnd.postDelayed({
            val ivEndChange = activity.findViewById<ImageView>(R.id.iv_like_anim)
            // With GONE, the image takes no layout space and stays hidden until something shows it
            // again.
            ivEndChange.visibility = View.GONE
        }, 500)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
