/*
 * Opens Matisse's PreviewActivity over a list of image URLs, starting at the given index, which
 * defaults to the first image.
 */
package com.daltelor.utils

import android.app.Activity
import android.content.Intent
import com.zhihu.matisse.internal.ui.PreviewActivity

object ActivityUtils {

    @JvmStatic
    fun previewPic(activity: Activity, picUrls: ArrayList<String>, position: Int = 0) {
        val intent = Intent(activity, PreviewActivity::class.java).apply {
            this.putStringArrayListExtra("preview_image_array", picUrls)
            this.putExtra("preview_position", position)
        }
        activity.startActivity(intent)
    }

}
