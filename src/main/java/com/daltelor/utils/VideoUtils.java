/*
 * Static helpers that read a video's width, height and rotation, grab one frame as a Bitmap, and
 * build GSYVideoOptionBuilder settings for the app's player widgets. Each retriever method makes
 * its own MediaMetadataRetriever and releases it in finally, including when it returns early. The
 * four builders share one base setup (cache while playing, touch gestures off, no full-screen
 * animation, pause cover shown) and differ only in the onPrepared callback: whether playback
 * starts, whether it seeks, and what mute state it sets. Mute is set on the GSYVideoManager
 * instance rather than on the player, and only when the player is not full screen.
 */
package com.daltelor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.daltelor.widget.CustomPublishLifeVideo;
import com.daltelor.widget.DetailBigCustomVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.IOException;
import java.util.HashMap;

public class VideoUtils {

    /**
     * 获取视频信息
     * [0]:宽
     * [1]:高
     * [2]:角度
     */
    public static int[] getVideoInfo(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationStr = null;
            // The rotation key is only read on API 17 and above, so older devices always report 0.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            }
            int rotation = rotationStr != null ? Integer.parseInt(rotationStr) : 0;
            // If width or height metadata is missing, parseInt(null) throws NumberFormatException,
            // which the catch below turns into the all-zero result.
            return new int[]{Integer.parseInt(width), Integer.parseInt(height), rotation};
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Failure result {0, 0, 0}, so a width of 0 signals that the metadata could not be read.
        return new int[3];
    }

    /**
     * Builder for players that start on their own: setStartAfterPrepared(true) plus an explicit
     * start in onPrepared.
     */
    public static GSYVideoOptionBuilder getOptionBuilder(Context mContext, final StandardGSYVideoPlayer simpleVideoPlayer) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)//设置边播边缓存
                .setLockLand(false)//一全屏就锁屏横屏
                .setIsTouchWiget(false)//触摸界面的各个滑动手势是否有效果
                .setShowFullAnimation(false)//关掉全屏的过渡动画
                .setStartAfterPrepared(true)
                .setNeedLockFull(false)
                .setShowPauseCover(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Starts the captured player as soon as the source is prepared, after the
                        // superclass callback has run.
                        simpleVideoPlayer.startAfterPrepared();
                        // Inline players are muted on prepare; in full screen the current mute
                        // state is left unchanged.
                        if (!simpleVideoPlayer.isIfCurrentIsFullscreen()) {//判断是不是全屏
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                });
        return gsyVideoOption;
    }

    /**
     * Same base settings as getOptionBuilder, but with no setStartAfterPrepared and no start call
     * in onPrepared, so preparing alone does not begin playback here.
     */
    public static GSYVideoOptionBuilder getNotPlayOptionBuilder(Context mContext, final CustomPublishLifeVideo simpleVideoPlayer) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)//设置边播边缓存
                .setLockLand(false)//一全屏就锁屏横屏
                .setIsTouchWiget(false)//触摸界面的各个滑动手势是否有效果
                .setShowFullAnimation(false)//关掉全屏的过渡动画
                .setNeedLockFull(false)
                .setShowPauseCover(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!simpleVideoPlayer.isIfCurrentIsFullscreen()) {//判断是不是全屏
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                });
        return gsyVideoOption;
    }

    /**
     * Same settings and callback as getNotPlayOptionBuilder, taking a StandardGSYVideoPlayer
     * instead.
     */
    public static GSYVideoOptionBuilder getDetailSmallPlayOptionBuilder(Context mContext, final StandardGSYVideoPlayer simpleVideoPlayer) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)//设置边播边缓存
                .setLockLand(false)//一全屏就锁屏横屏
                .setIsTouchWiget(false)//触摸界面的各个滑动手势是否有效果
                .setShowFullAnimation(false)//关掉全屏的过渡动画
                .setNeedLockFull(false)
                .setShowPauseCover(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!simpleVideoPlayer.isIfCurrentIsFullscreen()) {//判断是不是全屏
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                });
        return gsyVideoOption;
    }

    /**
     * time is passed unchanged to seekTo once prepared, and ismute replaces the fixed mute used by
     * the other builders.
     */
    public static GSYVideoOptionBuilder getDetailBigPlayOptionBuilder(Context mContext, final DetailBigCustomVideo simpleVideoPlayer,final boolean ismute,final long time) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)//设置边播边缓存
                .setLockLand(false)//一全屏就锁屏横屏
                .setIsTouchWiget(false)//触摸界面的各个滑动手势是否有效果
                .setShowFullAnimation(false)//关掉全屏的过渡动画
                .setNeedLockFull(false)
                .setShowPauseCover(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Seeks through the player's own manager to resume at the caller's
                        // position, before the mute state is set.
                        simpleVideoPlayer.getGSYVideoManager().seekTo(time);
                        if (!simpleVideoPlayer.isIfCurrentIsFullscreen()) {//判断是不是全屏
                            // Applies the caller's mute choice only when inline; false unmutes.
                            GSYVideoManager.instance().setNeedMute(ismute);
                        }
                    }
                });
        return gsyVideoOption;
    }

    /**
     * 获取视频的一帧
     *
     * @param videoPath 视频路径
     * @return 视频帧
     */
    public static Bitmap getVideoThumb(String videoPath) {
        // No catch here: a failing setDataSource or getFrameAtTime propagates to the caller after
        // release runs.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // The no-argument getFrameAtTime lets the retriever choose the frame, and it can
            // return null.
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取网络视频的一帧
     */
    public static Bitmap getNetVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据路径获取缩略图
            retriever.setDataSource(path, new HashMap());
            // 获得一帧图片
            return retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a RuntimeException, e.g. a source that cannot be read.
        return null;
    }
}
