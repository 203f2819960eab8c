/*
 * Builds a share image by inflating view_share_life off screen, filling it from a LifeDetailBean,
 * then measuring, laying out and drawing it into a new bitmap in render. creatShareBitmap either
 * renders at once or waits for Glide to load the picture. Each of its branches except a cleared
 * load ends in render, which hands the bitmap to whatever listener is stored at that moment. Each
 * call builds a new view and a new bitmap, so separate calls share only the listener field.
 */
package com.cyvitix.module.explore.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvitix.module.explore.R;
import com.daltelor.entity.LifeDetailBean;

/**
 * Renders a post into the image that is shared or saved: the author, the text, the picture (the
 * material for a picture post, the thumbnail otherwise, a fixed picture for an audio post) and the
 * place, laid out at the screen's width. The bitmap is handed to the listener once the picture has
 * loaded (or failed to load), on the main thread.
 */
public class ScreenShoot {

    public interface BitmapDoneListener {
        void bitmapDone(Bitmap bitmap);
    }

    /**
     * The field is read when render runs, not when creatShareBitmap starts. It must therefore be
     * set beforehand, because the paths without a download render before creatShareBitmap returns.
     * When it is null, the bitmap is drawn and dropped.
     */
    private BitmapDoneListener listener;

    public void setBitmapDone(BitmapDoneListener listener) {
        this.listener = listener;
    }

    public void creatShareBitmap(Activity activity, @Nullable LifeDetailBean bean) {
        // The view is inflated with no parent, so the root's layout_* attributes give no
        // LayoutParams; render supplies the size itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_share_life, null);
        ImageView picture = view.findViewById(R.id.iv_share_picture);
        // With no post, the empty layout is still rendered and delivered.
        if (bean == null) {
            render(activity, view);
            return;
        }
        ((TextView) view.findViewById(R.id.tv_share_nickname)).setText(bean.getNickname());
        ((TextView) view.findViewById(R.id.tv_share_content)).setText(bean.getContent());
        ((TextView) view.findViewById(R.id.tv_share_address)).setText(bean.getAddress());
        // mtype 1 takes the material, and every other type takes the thumbnail. Type 2 computes
        // the URL here but never loads it.
        String url = bean.getMtype() == 1 ? bean.getMaterial() : bean.getThumbUrl();
        // Example: mtype 3 with an empty thumbnail URL renders at once, and the picture keeps
        // whatever the layout gives it.
        if (bean.getMtype() == 2 || TextUtils.isEmpty(url)) {
            if (bean.getMtype() == 2) {
                picture.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.share_audio_pic));
            }
            render(activity, view);
            return;
        }
        // Glide.with(activity) ties the load to the activity's lifecycle. If the activity is
        // destroyed first, the request is cleared and no bitmap is delivered.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                picture.setImageBitmap(resource);
                render(activity, view);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still renders, so the listener gets an image without the picture
                // rather than nothing.
                render(activity, view);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void render(Activity activity, View view) {
        // The image is as wide as the display in pixels, regardless of the activity window's own
        // size.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // EXACTLY fixes the width, while UNSPECIFIED with 0 lets the layout take as much height as
        // its content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout must follow measure before draw; without it the children have no positions or
        // sizes to draw at.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects a height of 0, so at least one row is kept. Example: 1080 px wide
        // and 1400 px tall at 4 bytes per ARGB_8888 pixel is 6,048,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        // The view draws straight into the bitmap without ever being attached to a window.
        view.draw(new Canvas(bitmap));
        if (listener != null) {
            listener.bitmapDone(bitmap);
        }
    }
}
