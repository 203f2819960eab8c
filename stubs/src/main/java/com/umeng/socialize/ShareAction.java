/*
 * Stand-in for the Umeng share SDK's share request (com.umeng.socialize.ShareAction), which no registry serves. It sends
 * nothing anywhere: share() keeps the request (see lastShared) and reports to the callback on the main thread, as the
 * SDK does: onStart, then onResult, or onError when no platform or content was given.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static volatile ShareAction lastShared;

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /**
     * The last request that share() accepted, or null.
     */
    public static ShareAction lastShared() {
        return lastShared;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        boolean complete = platform != null && (web != null || image != null);
        if (complete) {
            lastShared = this;
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            if (complete) {
                callback.onResult(platform);
            } else {
                callback.onError(platform, new IllegalArgumentException("nothing to share"));
            }
        });
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }
}
