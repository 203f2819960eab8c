/*
 * Adapter that lets NineGridView display each grid image by passing the url, two resource ids, the
 * target view and the context to ImageLoaderApi.loadImage.
 */
package com.daltelor.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.daltelor.R;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.widget.ninegrid.NineGridView;

/**
 * 描    述：九宫格图片加载
 * =======================================================
 */
public class NineImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageLoaderApi.loadImage(url, R.color.color_D8D8D8, R.mipmap.default_head, imageView,context);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No bitmap is ever returned from a cache here, whatever the url.
        return null;
    }

}
