/*
 * Video player for list items, built on StandardGSYVideoPlayer with its own layout. setVideoUrl
 * has Glide load a snapshot image from the address plus OSS_THUMB_SUFFIX, sets that image as the
 * thumbnail, then passes the plain address to setUp. Inline, a tap on the video opens a fullscreen
 * player instance of this class, and the mute icon flips the manager's mute flag. In fullscreen a
 * tap only pauses, and the back icon leaves. The shared GSYVideoType show type is 0 after entering
 * fullscreen and 4 after backToNormal.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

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

public class CustomDynamicListVideo extends StandardGSYVideoPlayer {

    /**
     * Query string appended to the video address to request a snapshot image instead of the video.
     * The same address serves the thumbnail with the suffix and the player without it.
     */
    public static final String OSS_THUMB_SUFFIX = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

    public CustomDynamicListVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);


    }

    public CustomDynamicListVideo(Context context) {
        super(context);


    }

    public CustomDynamicListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the constructor used for layout inflation sets a bare ImageView as the thumb view.
        mThumbImageView = new ImageView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dynamic_list_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The custom play button calls clickStartIcon, the same start and pause toggle the
        // standard start icon uses, chosen from the current state.
        findViewById(R.id.play_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        // Inline, a tap opens fullscreen with true for both bar flags. In fullscreen, taps are
        // ignored until the video has played once, and after that they only pause a playing video,
        // so a tap never starts playback there.
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIfCurrentIsFullscreen) {
                    if (!mHadPlay) {
                        return;
                    }
                    if (isInPlayingState()) {
                        clickStartIcon();
                    }
                } else {
                    startWindowFullscreen(context, true, true);

                }
            }
        });
        findViewById(R.id.iv_mute).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is a mute flag stored as text: 1 means muted, anything else means
                // unmuted. It must already hold a number, for example from the layout, or parseInt
                // fails on the first tap. Mute is set on the GSYVideoManager instance, so it
                // covers whatever that manager plays.
                if (Integer.parseInt(view.getTag().toString()) == 1) {
                    view.setTag("2");
                    GSYVideoManager.instance().setNeedMute(false);
                    ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_no_mute));
                } else {
                    view.setTag("1");
                    ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_mute));
                    GSYVideoManager.instance().setNeedMute(true);
                }

            }
        });
    }

    @Override
    protected void onClickUiToggle() {
        //不显示按钮
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // play_btn tracks the player state: it is shown on pause and hidden when playing, when
        // buffering and after a start that follows preparation.
        setViewShowState(findViewById(R.id.play_btn), VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(findViewById(R.id.play_btn), INVISIBLE);
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停播放

    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first, so the assignments below override whatever it decided for this move.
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
        isIfCurrentIsFullscreen();
    }

    public ImageView getBackBtn() {
        // back2 is only made visible on the fullscreen player instance; inline it stays hidden.
        return findViewById(R.id.back2);
    }

    @Override
    protected void backToNormal() {
        super.backToNormal();
        setViewShowState(findViewById(R.id.iv_mute), VISIBLE);
        // Restores the inline controls. play_btn is shown again only when paused, because the
        // other states hide it through their own callbacks.
        setViewShowState(findViewById(R.id.back2), INVISIBLE);
        findViewById(R.id.ll_time_container).setVisibility(INVISIBLE);
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setViewShowState(findViewById(R.id.play_btn), VISIBLE);
        }
        // The show type is a static setting shared by all GSY players. changeTextureViewShowType
        // applies it to this view's texture.
        GSYVideoType.setShowType(4);
        changeTextureViewShowType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super builds a separate fullscreen player instance and may return null. The views set
        // below belong to that instance, and the cast assumes it is of this class.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            CustomDynamicListVideo customShortVideoView = (CustomDynamicListVideo) gsyBaseVideoPlayer;
            customShortVideoView.setNeedLockFull(false);
            if (customShortVideoView.findViewById(R.id.ll_time_container) != null) {
                customShortVideoView.findViewById(R.id.ll_time_container).setVisibility(VISIBLE);
            }
            if (customShortVideoView.findViewById(R.id.play_btn) != null) {
                // Follows this inline player's state at the moment of switching; for example, a
                // paused inline video shows the play button in fullscreen.
                customShortVideoView.findViewById(R.id.play_btn).setVisibility(mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : INVISIBLE);
            }
            if (customShortVideoView.findViewById(R.id.back2) != null) {
                customShortVideoView.findViewById(R.id.back2).setVisibility(VISIBLE);
                customShortVideoView.findViewById(R.id.back2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // clearFullscreenLayout is called unqualified, so it runs on the inline
                        // player that created this listener.
                        clearFullscreenLayout();
                    }
                });
            }
            GSYVideoType.setShowType(0);
            customShortVideoView.changeTextureViewShowType();
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(findViewById(R.id.play_btn), INVISIBLE);

    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(findViewById(R.id.play_btn), INVISIBLE);
    }


    public void setVideoUrl(String url) {
        // The thumbnail load starts before setUp, which gets true for its cache flag and no title.
        setThumbImageView(getThumbView(url + OSS_THUMB_SUFFIX));
        setUp(url, true, null);
    }

    //通过oss截帧地址加载缩略图
    public View getThumbView(String url) {
        ImageView view = new ImageView(getContext());
        // Glide shows the gray color until the snapshot arrives. The second scale type given to
        // SGlideRequestListener is fixed at call time: CENTER_INSIDE when fullscreen, CENTER_CROP
        // otherwise.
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
        // A null frame from getNetVideoBitmap leaves the view without an image.
        view.setImageBitmap(getNetVideoBitmap(videoUrl));

        return view;
    }

    //网络url获取某一帧
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // This blocks on network I/O on the calling thread. It returns null when the source is
        // rejected or cannot be read. The retriever is released in every case.
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // getFrameAtTime with no time argument lets the platform choose the frame.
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
        // For a null bitmap the view is returned empty.
        if (bitmap != null)
            view.setImageBitmap(bitmap);

        return view;
    }

}
