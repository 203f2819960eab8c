package com.daltelor.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Switches the view's scale type with the load's outcome: [failedScaleType] while the placeholder
 * or error image shows, [readyScaleType] once the image has arrived. T is the model type.
 */
class SGlideRequestListener<T>(
    private val imageView: ImageView,
    private val failedScaleType: ImageView.ScaleType,
    private val readyScaleType: ImageView.ScaleType
) : RequestListener<Drawable> {

    init {
        imageView.scaleType = failedScaleType
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        imageView.scaleType = failedScaleType
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        imageView.scaleType = readyScaleType
        return false
    }
}
