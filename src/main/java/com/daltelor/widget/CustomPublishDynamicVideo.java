/*
 * Player for the publish screen: a StandardGSYVideoPlayer with its own layout that adds no click
 * handlers, keeps the control bar from toggling, and switches off double-tap and drag gestures.
 * setVideoUrl loads a snapshot thumbnail through Glide and then calls setUp. The frame helpers
 * build image views from a frame read directly from the video.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltelor.R;
import com.daltelor.utils.SGlideRequestListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;

public class CustomPublishDynamicVideo extends StandardGSYVideoPlayer {

    /**
     * Appended to the video address to request a snapshot image for the thumbnail.
     */
    public static final String OSS_THUMB_SUFFIX = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

    public CustomPublishDynamicVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);


    }

    public CustomPublishDynamicVideo(Context context) {
        super(context);


    }

    public CustomPublishDynamicVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_publish_dynamic_video;
    }

    @Override
    protected void init(Context context) {
        // Only the parent's setup runs; unlike the list player, no tap handlers are attached.
        super.init(context);

    }

    @Override
    protected void onClickUiToggle() {
        //不显示按钮
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停播放

    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super, so they override anything it set for this move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;

    }

    public void setVideoUrl(String url) {
        // The thumbnail load starts before setUp, which gets true for its cache flag and no title.
        setThumbImageView(getThumbView(url + OSS_THUMB_SUFFIX));
        setUp(url, true, null);
    }

    //通过oss截帧地址加载缩略图
    public View getThumbView(String url) {
        ImageView view = new ImageView(getContext());
        // The second scale type given to SGlideRequestListener is fixed at call time:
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
        view.setImageBitmap(getNetVideoBitmap(videoUrl));

        return view;
    }

    //网络url获取某一帧
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // This blocks on network I/O on the calling thread. It returns null when the source is
        // rejected or cannot be read. The retriever is always released.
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
        // A null bitmap leaves the view empty.
        if (bitmap != null)
            view.setImageBitmap(bitmap);

        return view;
    }
}
