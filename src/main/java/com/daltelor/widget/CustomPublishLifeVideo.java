/*
 * Player for the publish-life screen that prepares without starting, because the attribute
 * constructor turns off start-after-prepared. Inline, taps on the video only pause, and only once
 * it has played. Entering fullscreen hides mute, shows a countdown of remaining seconds, and
 * starts playback through the inline player's clickStartIcon. The fullscreen back icon pauses the
 * inline player, marks it paused and closes fullscreen. backToNormal hides the extra controls
 * again. The global GSYVideoType show type is 0 in both modes.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltelor.R;
import com.daltelor.utils.SGlideRequestListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;

public class CustomPublishLifeVideo extends StandardGSYVideoPlayer {

    public static final String OSS_THUMB_SUFFIX = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

    public CustomPublishLifeVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);


    }

    public CustomPublishLifeVideo(Context context) {
        super(context);


    }

    public CustomPublishLifeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets these three things: a bare ImageView as the thumb, no
        // automatic start once preparation finishes, and mPauseBeforePrepared.
        mThumbImageView = new ImageView(context);
        setStartAfterPrepared(false);
        mPauseBeforePrepared=true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_publish_life_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // clickStartIcon toggles between start and pause according to the current state.
        findViewById(R.id.play_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps do nothing before the first play and afterwards only pause a playing video;
                // here they never open fullscreen.
                if (!mHadPlay) {
                    return;
                }

                if (isInPlayingState()) {
                    clickStartIcon();
                }

            }
        });
        findViewById(R.id.iv_mute).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    public ImageView getBackBtn() {
        return findViewById(R.id.back2);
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
        // Shows whole seconds left, truncated. With a 15000 ms duration at 3400 ms, the text is
        // (15000 - 3400) / 1000 = 11s. Once the position reaches the duration, the last text
        // stays.
        if (getDuration() > getCurrentPositionWhenPlaying()) {
            ((TextView) findViewById(R.id.tv_full_time_show)).setText((getDuration() - getCurrentPositionWhenPlaying()) / 1000 + "s");

        }
    }

    @Override
    protected void backToNormal() {
        // Resets the inline controls. play_btn becomes GONE rather than INVISIBLE, so it no longer
        // takes layout space.
        super.backToNormal();
        setViewShowState(findViewById(R.id.iv_mute), INVISIBLE);
        setViewShowState(findViewById(R.id.back2), INVISIBLE);
        findViewById(R.id.tv_full_time_show).setVisibility(INVISIBLE);
        setViewShowState(findViewById(R.id.play_btn), GONE);
        // The static show type is shared by all GSY players. It is 0 here as in fullscreen, and
        // changeTextureViewShowType applies it to this view.
        GSYVideoType.setShowType(0);
        changeTextureViewShowType();
    }


    @SuppressWarnings("unchecked")
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super returns a separate fullscreen player instance or null. The views below belong to
        // that instance, and the cast assumes it is of this class.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            CustomPublishLifeVideo customShortVideoView = (CustomPublishLifeVideo) gsyBaseVideoPlayer;
            customShortVideoView.setNeedLockFull(false);
            if (customShortVideoView.findViewById(R.id.iv_mute) != null) {
                customShortVideoView.findViewById(R.id.iv_mute).setVisibility(INVISIBLE);
            }
            if (customShortVideoView.findViewById(R.id.tv_full_time_show) != null) {
                customShortVideoView.findViewById(R.id.tv_full_time_show).setVisibility(VISIBLE);
            }

            if (customShortVideoView.findViewById(R.id.play_btn) != null) {
                // Follows this inline player's state at the moment of switching.
                customShortVideoView.findViewById(R.id.play_btn).setVisibility(mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : INVISIBLE);
            }
            if (customShortVideoView.findViewById(R.id.back2) != null) {
                customShortVideoView.findViewById(R.id.back2).setVisibility(VISIBLE);
                customShortVideoView.findViewById(R.id.back2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These unqualified calls act on the inline player that created the
                        // listener. A failing onVideoPause is only logged, so the state is still
                        // set to paused and fullscreen still closes.
                        try {
                            onVideoPause();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setStateAndUi(CURRENT_STATE_PAUSE);
                        clearFullscreenLayout();
                    }
                });
            }
            GSYVideoType.setShowType(0);
            customShortVideoView.changeTextureViewShowType();
            // Also called on the inline player: clickStartIcon picks start, resume or pause from
            // that player's current state.
            clickStartIcon();
        }
        return gsyBaseVideoPlayer;
    }


    public void setVideoUrl(String url) {
        // The snapshot request starts before setUp, which gets true for its cache flag and no
        // title.
        setThumbImageView(getThumbView(url + OSS_THUMB_SUFFIX));
        setUp(url, true, null);
    }

    //通过oss截帧地址加载缩略图
    public View getThumbView(String url) {
        ImageView view = new ImageView(getContext());
        // The second scale type given to SGlideRequestListener is picked at call time:
        // CENTER_INSIDE if fullscreen, else CENTER_CROP.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.color.gray))
                .listener(new SGlideRequestListener(view, ImageView.ScaleType.CENTER_CROP,
                        isIfCurrentIsFullscreen() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP))
                .into(view);
        return view;
    }

    //获取网络视频某一帧的Bitmap
    public View getThumbViewByNet(String videoUrl) {
        ImageView view = new ImageView(getContext());
        // A null frame leaves the view without an image.
        view.setImageBitmap(getNetVideoBitmap(videoUrl));

        return view;
    }

    //网络url获取某一帧
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // This blocks on network I/O on the calling thread. It returns null when the source is
        // rejected or cannot be read, and the retriever is always released.
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // getFrameAtTime with no time argument lets the platform pick the frame.
        try {
            //以视频地址作为数据源
            retriever.setDataSource(videoUrl, new HashMap());
            //获得一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    //网络视频某一帧的Bitmap设置为缩略图
    public View getThumbViewByBitmap(Bitmap bitmap) {
        ImageView view = new ImageView(getContext());
        if (bitmap != null)
            view.setImageBitmap(bitmap);

        return view;
    }
}
