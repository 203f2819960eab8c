package com.daltelor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.daltelor.activity.WebViewActivity

/**
 * Opens a web page in the app's [WebViewActivity].
 */
object WebViewUtils {

    /**
     * [showBottomMsg] shows the screen's bottom chat entry.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(context: Context, url: String?, showBottomMsg: Boolean = false) {
        context.startActivity(intent(context, url).putExtra(WebViewActivity.EXTRA_IS_SHOW_BOTTOM_MSG, showBottomMsg))
    }

    /**
     * The privacy policy page, with the menu entry that withdraws the user's consent.
     */
    @JvmStatic
    fun launchByYinsi(context: Context, url: String?) {
        context.startActivity(intent(context, url).putExtra("need_return", true))
    }

    private fun intent(context: Context, url: String?): Intent {
        val intent = Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
