// Stand-in for GSYVideoPlayer's player view (com.shuyu:gsyVideoPlayer): a FrameLayout that inflates the layout of
// getLayoutId(), holds the url and the play state, shows a thumbnail and goes full screen in the activity's content.
// Video decoding and rendering are a device's: there is no media engine, so "playing" is only a state.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected View mThumbImageView;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mPauseBeforePrepared;
    protected boolean mNeedLockFull;
    protected boolean mStartAfterPrepared = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mAutoFullWithSize;
    protected VideoAllCallBack mVideoAllCallBack;
    private GSYBaseVideoPlayer fullPlayer;
    private GSYBaseVideoPlayer smallPlayer;
    private long position;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract int getLayoutId();

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(id("surface_container"));
        mThumbImageViewLayout = findViewById(id("thumb"));
        View progress = findViewById(id("progress"));
        if (progress instanceof SeekBar) mProgressBar = (SeekBar) progress;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Prepares the url; the player starts once prepared unless told otherwise. */
    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // onPrepared fires at once and synchronously, with nothing loaded; the library calls it
        // later, when its engine reports the media prepared.
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        if (mStartAfterPrepared && mCurrentState == CURRENT_STATE_PREPAREING) startAfterPrepared();
    }

    public void startAfterPrepared() {
        mHadPlay = true;
        setStateAndUi(mPauseBeforePrepared ? CURRENT_STATE_PAUSE : CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) changeUiToPlayingShow();
        else if (state == CURRENT_STATE_PAUSE) changeUiToPauseShow();
        else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) changeUiToPlayingBufferingShow();
    }

    public boolean isInPlayingState() {
        return mCurrentState >= CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) mPauseBeforePrepared = true;
        if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /**
     * Only resets the state here; the library's release also frees its media player.
     */
    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Always 0 here, as nothing is decoded; the library returns the loaded video's length in
     * milliseconds.
     */
    public int getDuration() {
        return 0;
    }

    /**
     * Gives only what Manager.seekTo last stored, and it never advances while "playing"; the
     * library reports the engine's live playback position.
     */
    public long getCurrentPositionWhenPlaying() {
        return position;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public ViewGroup getTextureViewContainer() {
        return mTextureViewContainer;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /**
     * A new object on each call whose one member, seekTo, just records a position; the library
     * returns its shared video manager.
     */
    public Manager getGSYVideoManager() {
        return new Manager();
    }

    /** The seek entry of the shared manager. */
    public class Manager {
        public void seekTo(long time) {
            position = time;
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    /**
     * This and the hooks below are empty in this stub; the library's player updates its controls
     * and gestures in them.
     */
    protected void changeUiToPauseShow() {
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void touchDoubleUp() {
    }

    protected void onClickUiToggle() {
    }

    protected void setTextAndProgress(int secProgress) {
    }

    protected void changeTextureViewShowType() {
    }

    protected void backToNormal() {
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A copy of this player (the class's (Context, Boolean) constructor) over the activity's content, with the
     * same url, state and thumbnail.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here; the library uses them to hide the action bar
        // and status bar in full screen.
        Activity act = activity(context);
        if (act == null) return null;
        try {
            GSYBaseVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            full.smallPlayer = this;
            full.setUp(mUrl, mCache, mTitle);
            full.mCurrentState = mCurrentState;
            full.mHadPlay = mHadPlay;
            ViewGroup content = act.findViewById(android.R.id.content);
            content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullPlayer = full;
            GSYVideoManager.setCurrent(full);
            return full;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Leaves full screen: the full-screen copy goes, the small player takes its state back. */
    public void clearFullscreenLayout() {
        GSYBaseVideoPlayer small = smallPlayer != null ? smallPlayer : this;
        GSYBaseVideoPlayer full = small.fullPlayer;
        if (full != null && full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
            small.mCurrentState = full.mCurrentState;
        }
        small.fullPlayer = null;
        GSYVideoManager.setCurrent(small);
        small.backToNormal();
    }
}
