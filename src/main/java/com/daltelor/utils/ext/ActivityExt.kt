/*
 * Extension helpers for an Activity: checking that it is still usable, capturing its decor view as
 * a bitmap, adding fullscreen window flags, and showing or hiding the soft keyboard.
 */
package com.daltelor.utils.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * This is true only when the Activity is non-null and neither finishing nor destroyed.
 */
fun Activity?.checkExit() = this != null && !this.isFinishing && !this.isDestroyed  //检测Activity当前状态

fun Activity.screenShot(isDeleteStatusBar: Boolean = true): Bitmap {  //截屏 //true 删除状态栏
    //获取decorview
    val mDecorView: View = this.window.decorView
    // The drawing cache provides the decor view's bitmap, and the cache is destroyed after
    // cropping.
    mDecorView.isDrawingCacheEnabled = true
    mDecorView.buildDrawingCache()
    //获取bitmap
    val mBitmap = mDecorView.drawingCache
    //获取屏幕长和高
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    //去掉状态栏
    val mBitmapScreen: Bitmap
    val statusBarHeight: Int
    mBitmapScreen = if (isDeleteStatusBar) {
        // The status bar height comes from the system dimen resource. For a 2400 px screen with a
        // 63 px bar, the crop starts at y 63 and is 2337 px high.
        statusBarHeight = this.resources.getDimensionPixelSize(
            this.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        Bitmap.createBitmap(
            mBitmap, 0, statusBarHeight,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels - statusBarHeight
        )
    } else {
        Bitmap.createBitmap(
            mBitmap, 0, 0,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }
    mDecorView.destroyDrawingCache()
    return mBitmapScreen
}

fun Activity.setFullScreen() = this.window.addFlags(
    WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
)

fun Activity.showKeyboard() {
    val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new focusable View is created and asked to take focus so that
    // showSoftInput has a target.
    val currentFocusedView = this.currentFocus ?: View(this).apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }
    inputManager.showSoftInput(currentFocusedView, InputMethodManager.SHOW_FORCED)
}

fun Activity.hideKeyboard() {
    val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocusedView = this.currentFocus ?: View(this)
    // The view's window token tells the input method manager which window's keyboard to hide.
    inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
}
