/*
 * Wraps the platform VideoView to play a URI muted and looping. The view is measured to the full
 * size its parent offers rather than to the video's aspect ratio. setDimension and
 * getVideoProportion size the layout params so that a video with a fixed height-to-width ratio
 * covers the screen.
 */
package com.daltelor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so its measuring still happens. The measured size is then overwritten
        // with the exact spec sizes, ignoring the video's aspect ratio.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));

    }

    /**
     * 调整画面比例
     */

    private void setDimension(){
        float videoProportion = getVideoProportion();
        int width = getResources().getDisplayMetrics().widthPixels;
        int heigh = getResources().getDisplayMetrics().heightPixels;
        float screenProportion = (float)heigh / width;

        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        // Both proportions are height over width. A 1080x2340 screen gives 2.1667, below
        // 2.1672597, so width stays 1080 and height becomes (int)2340.64 = 2340. A 1080x2400
        // screen gives 2.2222, so height is 2400 and width (int)1107.4 = 1107, which overflows the
        // sides.
        if (videoProportion < screenProportion) {
            lp.height = heigh;
            lp.width = (int) ((float)heigh / videoProportion);
        } else {
            lp.width = width;
            lp.height = (int) ((float)width * videoProportion);
        }
        setLayoutParams(lp);
    }

    /**
     * 静音循环播放视频
     */
    @SuppressLint("NewApi")
    public void playVideo(Uri uri) {
        // A null uri throws before anything is set on the view.
        if (uri == null) {
            throw new IllegalArgumentException("Uri can not be null");
        }
        setVideoURI(uri);
        start();
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Zero on both channels silences the audio, and looping restarts playback at the
                // end.
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setLooping(true);

            }
        });
        setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
    }

    /* 固定的视频宽高比 */
    private float getVideoProportion() {
        // Read by setDimension as height divided by width, matching screenProportion.
        return 2.1672597F;
    }

}
