/*
 * Shows pictures from the intent in a black full-screen ViewPager, one zoomable image view per
 * page loaded by Glide; tapping a picture closes the screen.
 */
package com.zhihu.matisse.internal.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

/**
 * Full-screen, zoomable preview of pictures ("preview_image_array", urls or paths), opened at
 * "preview_position"; a tap on a picture closes it.
 */
class PreviewActivity : AppCompatActivity() {

    lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so the pager has no pages.
        val urls = intent.getStringArrayListExtra("preview_image_array") ?: arrayListOf()
        pager = ViewPager(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // instantiateItem returns the image view itself as the page key, so an identity
            // comparison is enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageViewTouch(container.context, null)
                image.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                // The tap closes the whole activity, not just the page.
                image.setSingleTapListener { finish() }
                Glide.with(image).load(urls[position]).into(image)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // Set after the adapter is attached so the index applies to its pages.
        pager.currentItem = intent.getIntExtra("preview_position", 0)
        setContentView(pager)
    }
}
