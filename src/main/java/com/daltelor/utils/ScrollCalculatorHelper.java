/*
 * Auto-plays videos in a RecyclerView. When scrolling settles, the first child whose player view
 * lies wholly within the band from rangeTop to rangeBottom is started. While scrolling, the
 * remembered player is released once it is detached or leaves that band. Both callbacks share the
 * playing field, and onScroll clears it so the next idle state can pick a new player.
 */
package com.daltelor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Plays the first video of a list that lies wholly inside the visible band (from top to screen
 * height) once scrolling stops, and stops playback when the playing video scrolls out of it.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    /**
     * The player last started, or null when nothing is playing.
     */
    private GSYBaseVideoPlayer playing;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View player = view.getChildAt(i).findViewById(playId);
            if (player instanceof GSYBaseVideoPlayer && inRange(player)) {
                // Starts only a different player or a stopped one, so settling again on the
                // playing video leaves it running.
                if (player != playing || !playing.isInPlayingState()) {
                    playing = (GSYBaseVideoPlayer) player;
                    playing.startPlayLogic();
                }
                // Returns at the first player in range, so at most one video starts per idle
                // state.
                return;
            }
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        if (playing != null && (!playing.isAttachedToWindow() || !inRange(playing))) {
            // Releases every GSY video, not only this one.
            GSYVideoManager.releaseAllVideos();
            playing = null;
        }
    }

    private boolean inRange(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The height check rejects a clipped player: a 300 px player showing only 200 px fails
        // even inside the band.
        return rect.top >= rangeTop && rect.bottom <= rangeBottom && rect.height() >= view.getHeight();
    }
}
