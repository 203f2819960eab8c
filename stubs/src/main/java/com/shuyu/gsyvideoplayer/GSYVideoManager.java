// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer): the one shared player state.
// No media engine: it keeps the mute flag and the player that currently plays.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;
    GSYBaseVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public static void setCurrent(GSYBaseVideoPlayer player) {
        INSTANCE.current = player;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
    }

    /**
     * True when a player was in full screen and has been brought back.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer p = INSTANCE.current;
        if (p != null && p.isIfCurrentIsFullscreen()) {
            p.clearFullscreenLayout();
            return true;
        }
        return false;
    }
}
