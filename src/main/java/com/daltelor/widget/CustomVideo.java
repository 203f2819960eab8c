/*
 * Extends the GSY standard player with its own layout: a play button, a mute toggle, a back button
 * and a remaining-time label. setVideoUrl adds a fixed query suffix to the video URL to get a
 * thumbnail image URL, loads that image with Glide, then sets up playback of the plain URL.
 * Tapping the inline video opens fullscreen. startWindowFullscreen adjusts the controls on the new
 * fullscreen player, and backToNormal restores them on return. Both set the static GSYVideoType
 * show type, so that value is shared by every player in the process, and drag gestures on the
 * surface are switched off.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltelor.R;
import com.daltelor.utils.SGlideRequestListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;

public class CustomVideo extends StandardGSYVideoPlayer {

    /**
     * Appended unchanged to the video URL in setVideoUrl; the result is only handed to Glide as
     * the thumbnail image, never to the player.
     */
    public static final String OSS_THUMB_SUFFIX = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

    public CustomVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideo(Context context) {
        super(context);
    }

    /**
     * Only this inflation constructor replaces mThumbImageView, and it does so after super has run
     * init; the other two constructors keep whatever the library set.
     */
    public CustomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        mThumbImageView = new ImageView(context);

    }

    /**
     * The library inflates this layout, and init calls findViewById on play_btn and iv_mute
     * without null checks, so the layout must contain both ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.custom_video;
    }

    @Override
    protected void init(final Context context) {
        super.init(context);

        findViewById(R.id.play_btn).setOnClickListener(view -> {
            clickStartIcon();
        });

        // Inline, a tap on the video surface opens fullscreen. In fullscreen, the tap reaches
        // clickStartIcon only when playback has started and is in a playing state, so tapping a
        // paused or unstarted fullscreen video does nothing here.
        mTextureViewContainer.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                if (mHadPlay) {
                    if (isInPlayingState()) {
                        clickStartIcon();
                    }
                } else {
                    return;
                }
            } else {
                startWindowFullscreen(context, true, true);
            }
        });

        // The view tag holds the mute state as an integer string. "1" means muted, so a click
        // unmutes and stores "2"; any other number mutes and stores "1". The tag must parse as an
        // integer or parseInt throws. The mute flag lives on the GSYVideoManager singleton, not on
        // this view.
        findViewById(R.id.iv_mute).setOnClickListener(view -> {
            if (Integer.parseInt(view.getTag().toString()) == 1) {
                view.setTag("2");
                GSYVideoManager.instance().setNeedMute(false);
                ((ImageView)view).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_no_mute));
            } else {
                view.setTag("1");
                ((ImageView)view).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_mute));
                GSYVideoManager.instance().setNeedMute(true);
            }
        });

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(findViewById(R.id.play_btn), VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(findViewById(R.id.play_btn), INVISIBLE);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super first works out which drag gesture began. Clearing the three flags afterwards
        // means a drag on the surface changes neither the position, the volume nor the brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void setTextAndProgress(int secProgress) {
        super.setTextAndProgress(secProgress);
        // Seconds left are shown only in fullscreen and only while the position is below the
        // duration. Integer division truncates: duration 65000 ms at position 20000 ms gives
        // 45000/1000, shown as "45s", and 500 ms left shows "0s".
        if (isIfCurrentIsFullscreen() && getDuration() > getCurrentPositionWhenPlaying()) {
            TextView texTime = findViewById(R.id.tv_full_time_show);
            texTime.setText((getDuration() - getCurrentPositionWhenPlaying())/1000 + "s");
        }
    }

    /**
     * Returns this instance's back2 view, or null if the layout has none.
     */
    public ImageView getBackBtn() {
        return findViewById(R.id.back2);
    }

    @Override
    protected void backToNormal() {
        // After the library restores the inline player, the inline controls return: mute shown,
        // back button and remaining-time label hidden, and the play button shown again if paused.
        super.backToNormal();
        setViewShowState(findViewById(R.id.iv_mute), VISIBLE);
        setViewShowState(findViewById(R.id.back2), INVISIBLE);
        findViewById(R.id.tv_full_time_show).setVisibility(INVISIBLE);
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setViewShowState(findViewById(R.id.play_btn), VISIBLE);
        }
        // The show type is static, so setting 4 here replaces the 0 that fullscreen set, for all
        // players. changeTextureViewShowType then applies it to this view.
        GSYVideoType.setShowType(4);
        changeTextureViewShowType();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super builds a separate fullscreen player of this same class, hence the cast. Every
        // change below targets that new instance, while the play button's visibility is read from
        // this instance's mCurrentState.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (null != gsyBaseVideoPlayer) {
            CustomVideo gsyStandardPlayer = (CustomVideo) gsyBaseVideoPlayer;
            gsyStandardPlayer.setNeedLockFull(false);
            if (gsyStandardPlayer.findViewById(R.id.iv_mute) != null) {
                gsyStandardPlayer.findViewById(R.id.iv_mute).setVisibility(View.INVISIBLE);
            }
            if (gsyStandardPlayer.findViewById(R.id.tv_full_time_show) != null) {
                gsyStandardPlayer.findViewById(R.id.tv_full_time_show).setVisibility(View.VISIBLE);
            }
            if (gsyStandardPlayer.findViewById(R.id.play_btn) != null) {
                gsyStandardPlayer.findViewById(R.id.play_btn).setVisibility(mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : INVISIBLE);
            }
            if (gsyStandardPlayer.findViewById(R.id.back2) != null) {
                gsyStandardPlayer.findViewById(R.id.back2).setVisibility(View.VISIBLE);
                // The anonymous listener calls clearFullscreenLayout on the enclosing, original
                // player rather than on the fullscreen copy.
                gsyStandardPlayer.findViewById(R.id.back2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearFullscreenLayout();
                    }
                });
            }
            // Set once the fullscreen player exists so that its texture view picks up show type 0
            // immediately.
            GSYVideoType.setShowType(0);
            gsyStandardPlayer.changeTextureViewShowType();
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * The thumbnail view is set before setUp. setUp gets the URL without the suffix, true as its
     * cache flag and no title.
     */
    public void setVideoUrl(String url) {
        String imgUrl = url + OSS_THUMB_SUFFIX;
        setThumbImageView(getThumbView(imgUrl));
        setUp(url, true, null);
    }

    /**
     * 网络视频截图
     */
    public View getThumbView(String imgUrl) {
        // Glide loads asynchronously, so the returned view shows the gray placeholder first. The
        // last scale type given to SGlideRequestListener is fixed at call time: CENTER_INSIDE if
        // this player is fullscreen, otherwise CENTER_CROP.
        ImageView imageView = new ImageView(getContext());
        Glide.with(this)
                .load(imgUrl)
                .apply(new RequestOptions().placeholder(R.color.gray))
                .listener(new SGlideRequestListener(imageView, ImageView.ScaleType.CENTER_CROP, isIfCurrentIsFullscreen() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP))
                .into(imageView);

        return imageView;
    }

    /**
     * 网络视频截图
     */
    public View getThumbViewByNet(String netUrl) {
        // Blocks on getNetVideoBitmap; when that returns null, the view is left with no image.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(getNetVideoBitmap(netUrl));
        return imageView;
    }

    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        // setDataSource with a URL reads over the network on the calling thread. The result is
        // null when the URL is rejected or cannot be read, or no frame is returned. The retriever
        // is always released.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * 根据bitmap获取图片view
     */
    public View getThumbViewByBitmap(Bitmap bitmap) {
        // A null bitmap yields an empty ImageView instead of an error.
        ImageView imageView = new ImageView(getContext());
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
        }
        return imageView;
    }

    /**
     * Empty override: the library's single-tap UI toggle does nothing in this player.
     */
    @Override
    protected void onClickUiToggle() {
    }

    /**
     * Empty override: a double tap on the surface does nothing.
     */
    @Override
    protected void touchDoubleUp() {
    }
}
