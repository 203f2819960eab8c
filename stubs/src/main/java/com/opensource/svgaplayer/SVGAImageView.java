// Stand-in for SVGAPlayer-Android's SVGAImageView (com.github.yyued:SVGAPlayer-Android, not served). SVGA is a
// vector animation renderer, not rebuilt: this ImageView shows the drawable it is given, and an "animation" only runs
// its clock: it is animating for the frames of the range (15 fps) and then tells its callback it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends AppCompatImageView {
    private static final long FRAME_MS = 1000 / 15;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;
    private boolean clearsAfterStop = true;
    private final Runnable finish = this::finishAnimation;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        startAnimation(new SVGARange(0, videoItem == null ? 0 : videoItem.getFrames()), false);
    }

    public void startAnimation(SVGARange range, boolean reverse) {
        removeCallbacks(finish);
        animating = true;
        postDelayed(finish, Math.max(range.getLength(), 1) * FRAME_MS);
    }

    private void finishAnimation() {
        animating = false;
        if (clearsAfterStop) setImageDrawable(null);
        if (callback != null) callback.onFinished();
    }

    public void stopAnimation() {
        removeCallbacks(finish);
        if (animating && callback != null) callback.onPause();
        animating = false;
        if (clearsAfterStop) setImageDrawable(null);
    }
}
