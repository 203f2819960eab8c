// Stand-in for FlexibleLayout (com.gavin:flexible, not served): a frame whose header stretches on a pull down. The
// stretch is not rebuilt; it keeps the header and the listener that says when a pull may start.
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FlexibleLayout extends FrameLayout {
    public interface OnReadyPullListener {
        boolean isReady();
    }

    private View header;
    private OnReadyPullListener readyListener;

    public FlexibleLayout(Context context) {
        super(context);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleLayout setHeader(View header) {
        this.header = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        this.readyListener = listener;
        return this;
    }
}
