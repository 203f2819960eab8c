// Stand-in for Matisse's ImageEngine, in the project's form (a listener on the full-size load).
package com.zhihu.matisse.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, String url, RequestListener listener);
}
