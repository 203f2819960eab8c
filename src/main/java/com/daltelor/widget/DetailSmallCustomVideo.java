/*
 * A GSY standard player with a compact detail layout, a play button, a mute toggle, a back button
 * and a remaining-time label. setVideoUrl appends a fixed suffix to the video URL for a
 * Glide-loaded thumbnail and then sets up playback. No tap listener is set on the video surface,
 * and surface drag gestures keep the library's default behaviour; getTextureViewContainer lets
 * callers attach their own handling. startWindowFullscreen and backToNormal swap the control
 * states and set the static, process-wide GSYVideoType show type.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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

public class DetailSmallCustomVideo extends StandardGSYVideoPlayer {

    /**
     * Appended unchanged to the video URL to build the thumbnail image URL passed to Glide.
     */
    public static final String OSS_THUMB_SUFFIX = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

    public DetailSmallCustomVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DetailSmallCustomVideo(Context context) {
        super(context);
    }

    /**
     * Only this inflation constructor replaces mThumbImageView, after super has run init.
     */
    public DetailSmallCustomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        mThumbImageView = new ImageView(context);

    }

    /**
     * init dereferences play_btn and iv_mute from this layout with no null check, so both must
     * exist.
     */
    @Override
    public int getLayoutId() {
        return R.layout.detail_small_custom_video;
    }

    @Override
    protected void init(final Context context) {
        super.init(context);

        findViewById(R.id.play_btn).setOnClickListener(view -> {
            clickStartIcon();
        });

        // The tag holds "1" when muted: a click then unmutes and writes "2", while any other
        // integer mutes and writes "1". A tag that is not an integer string makes parseInt throw.
        // The state is applied on the GSYVideoManager singleton.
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

    /**
     * Exposes the library's texture container, for example so callers can attach their own click
     * handling to the video surface.
     */
    public ViewGroup getTextureViewContainer() {
        return mTextureViewContainer;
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
    protected void setTextAndProgress(int secProgress) {
        super.setTextAndProgress(secProgress);
        // Remaining seconds are shown only in fullscreen while position is below duration. With
        // 30000 ms total and 29200 ms played, 800/1000 truncates to "0s".
        if (isIfCurrentIsFullscreen() && getDuration() > getCurrentPositionWhenPlaying()) {
            TextView texTime = findViewById(R.id.tv_full_time_show);
            texTime.setText((getDuration() - getCurrentPositionWhenPlaying())/1000 + "s");
        }
    }

    /**
     * Returns this instance's back2 view, or null if it is not in the layout.
     */
    public ImageView getBackBtn() {
        return findViewById(R.id.back2);
    }

    @Override
    protected void backToNormal() {
        // Restores the inline controls: mute visible, back button and time label hidden, and the
        // play button visible again only when paused.
        super.backToNormal();
        setViewShowState(findViewById(R.id.iv_mute), VISIBLE);
        setViewShowState(findViewById(R.id.back2), INVISIBLE);
        findViewById(R.id.tv_full_time_show).setVisibility(INVISIBLE);
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setViewShowState(findViewById(R.id.play_btn), VISIBLE);
        }
        // Show type 4 is static, so it replaces the fullscreen value 0 for all players before this
        // view reapplies it.
        GSYVideoType.setShowType(4);
        changeTextureViewShowType();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super creates a distinct fullscreen player of this class, hence the cast; the edits
        // below apply to it, with the play button's visibility taken from this instance's state.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (null != gsyBaseVideoPlayer) {
            DetailSmallCustomVideo gsyStandardPlayer = (DetailSmallCustomVideo) gsyBaseVideoPlayer;
            gsyStandardPlayer.setNeedLockFull(false);
            if (gsyStandardPlayer.findViewById(R.id.iv_mute) != null) {
                gsyStandardPlayer.findViewById(R.id.iv_mute).setVisibility(View.INVISIBLE);
            }
            gsyStandardPlayer.findViewById(R.id.tv_full_time_show);
            if (gsyStandardPlayer.findViewById(R.id.play_btn) != null) {
                gsyStandardPlayer.findViewById(R.id.play_btn).setVisibility(mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : INVISIBLE);
            }
            if (gsyStandardPlayer.findViewById(R.id.back2) != null) {
                gsyStandardPlayer.findViewById(R.id.back2).setVisibility(View.VISIBLE);
                // Clicking back runs clearFullscreenLayout on the enclosing, original player.
                gsyStandardPlayer.findViewById(R.id.back2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearFullscreenLayout();
                    }
                });
            }
            // Applied straight to the fullscreen player's texture view.
            GSYVideoType.setShowType(0);
            gsyStandardPlayer.changeTextureViewShowType();
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * The thumbnail is set first; setUp receives the URL without the suffix, true as its cache
     * flag and no title.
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
        // Shows the default_head mipmap until Glide finishes loading asynchronously; both scale
        // types passed to SGlideRequestListener are CENTER_CROP.
        ImageView imageView = new ImageView(getContext());
        Glide.with(this)
                .load(imgUrl)
                .apply(new RequestOptions().placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_head)))
                .listener(new SGlideRequestListener(imageView, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP))
                .into(imageView);

        return imageView;
    }

    /**
     * 网络视频截图
     */
    public View getThumbViewByNet(String netUrl) {
        // Blocks on getNetVideoBitmap and leaves the view empty when it returns null.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(getNetVideoBitmap(netUrl));
        return imageView;
    }

    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        // setDataSource with a URL reads over the network on the calling thread. The result is
        // null when a RuntimeException is thrown or no frame is returned. The retriever is
        // always released.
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
        // A null bitmap gives an empty ImageView.
        ImageView imageView = new ImageView(getContext());
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
        }
        return imageView;
    }

    /**
     * Empty override: the library's single-tap UI toggle does nothing.
     */
    @Override
    protected void onClickUiToggle() {

    }

    /**
     * Empty override: double taps are ignored.
     */
    @Override
    protected void touchDoubleUp() {

    }
}
