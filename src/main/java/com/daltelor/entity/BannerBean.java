/*
 * Serializable state for one banner entry: its url, whether it is a video, muted or paused, and a
 * long playback position in currentTime.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 轮播项: image or video; its flags read as video / mute / pause in Kotlin too */
public class BannerBean implements Serializable {
    private String url;
    private boolean video;
    private boolean mute;
    private boolean pause;
    private long currentTime;

    /**
     * getVideo and isVideo read the same field, and so do the mute and pause pairs. A value set
     * through setVideo therefore shows through both names.
     */
    public boolean getVideo() { return video; }
    public boolean getMute() { return mute; }
    public boolean getPause() { return pause; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isPause() { return pause; }
    public void setPause(boolean pause) { this.pause = pause; }
    public long getCurrentTime() { return currentTime; }
    public void setCurrentTime(long currentTime) { this.currentTime = currentTime; }
}
