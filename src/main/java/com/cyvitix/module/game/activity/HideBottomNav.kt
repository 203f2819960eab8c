package com.cyvitix.module.game.activity

import android.app.Activity
import android.view.View

/**
 * Hides the system navigation bar for a full-screen game; a swipe from the edge shows it for a while.
 */
@Suppress("DEPRECATION")
fun Activity.hideBottomNav() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}
