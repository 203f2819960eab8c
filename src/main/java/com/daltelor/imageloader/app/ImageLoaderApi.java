package com.daltelor.imageloader.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daltelor.R;

/**
 * The app's image loading, through Glide.
 */
public class ImageLoaderApi {

    /**
     * Loads with the default head as placeholder and error image.
     */
    public static void loadAvatar(String url, ImageView imageView) {
        loadAvatar(url, R.mipmap.default_head, R.mipmap.default_head, imageView, imageView.getContext());
    }

    public static void loadAvatar(String url, int placeholder, int error, ImageView imageView, Context context) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads without placeholder; the view keeps what it shows until the image arrives.
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImage(String url, int placeholder, int error, ImageView imageView, Context context) {
        loadAvatar(url, placeholder, error, imageView, context);
    }
}
