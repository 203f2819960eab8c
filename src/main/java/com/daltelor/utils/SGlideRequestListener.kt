package com.daltelor.utils

import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Switches the view's scale type with the load's outcome: [errorScaleType] while the placeholder
 * or error image shows, [resourceScaleType] once the image has arrived. T is the resource type of
 * the request (Drawable for Glide's usual `load`), so `.listener(SGlideRequestListener(...))` infers
 * it from the request builder.
 */
class SGlideRequestListener<T>(
    private val view: ImageView,
    private val errorScaleType: ImageView.ScaleType,
    private val resourceScaleType: ImageView.ScaleType
) : RequestListener<T> {

    init {
        view.scaleType = errorScaleType
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        view.scaleType = errorScaleType
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        view.scaleType = resourceScaleType
        return false
    }
}
