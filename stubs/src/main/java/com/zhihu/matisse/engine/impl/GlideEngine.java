// Stand-in for Matisse's GlideEngine: pictures through Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @SuppressWarnings("unchecked")
    @Override
    public void loadImage(Context context, ImageView imageView, String url, RequestListener listener) {
        Glide.with(context).load(url).listener(listener).into(imageView);
    }
}
