package com.daltelor.widget.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.daltelor.widget.tagflowlayout.FlowLayout;

/**
 * Grid of up to nine pictures, laid out in rows; {@link ImageLoader} loads a picture into a cell.
 */
public class NineGridView extends FlowLayout {

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
