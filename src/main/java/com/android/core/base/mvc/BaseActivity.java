/*
 * Base activity that runs a fixed startup: it sets the layout from getLayout, binds views with
 * ButterKnife, calls initView then initTitle, optionally registers with EventBus, starts a
 * background HandlerThread and registers TimeChangeReceiver. The receiver turns per-minute clock
 * ticks into onTimeChange calls for a new day, a full hour or a half hour, comparing against
 * previousTime. onDestroy undoes each registration, unbinds views, clears both handlers and quits
 * the background looper. getResources caps the font scale at 1.1, and onConfigurationChanged
 * reapplies that cap.
 */
package com.android.core.base.mvc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.core.BaseApplication;
import com.android.core.Utils;
import com.android.core.base.mvp.inter.IView;
import com.android.core.log.Log;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/** 包含MVC模式基本的绘制加载展示一系列流程 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    /**
     * Registered in onCreate and unregistered in onDestroy; the two must stay paired, since
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private TimeChangeReceiver timeChangeReceiver;
    private IntentFilter intentFilter;

    /**
     * Codes passed to onTimeChange by TimeChangeReceiver.
     */
    public final int TIME_TYPE_NEW_DAY = 101;
    public final int TIME_TYPE_HOUR = 102;
    public final int TIME_TYPE_HALF_HOUR = 103;
    public final int TIME_TYPE_MINUTE = 104;
    private Unbinder unBinder;
    /**
     * Epoch seconds of the last handled tick (multiplied by 1000 for Date below), seeded in
     * onCreate so the first tick compares against the start day.
     */
    private long previousTime;
    /**
     * Empty until onCreate sets it to the local class name, which also names the background
     * thread.
     */
    public String TAG = "";
    public Context context;
    /**
     * Read in both onCreate and onDestroy, so it must hold the same value at both points for
     * register and unregister to pair.
     */
    protected boolean regEvent = false;
    protected boolean isLightMode = false;
    private boolean isNetRequestLoadingShow = true;
    //在主线程进行消息处理
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            handlerMainMessage(message);
        }
    };
    /**
     * Started in onCreate; quitSafely in onDestroy lets messages already due run and drops later
     * ones.
     */
    private HandlerThread backGroundThread;
    //在后台线程进行消息处理
    public Handler backGroundHandler;

    /** 最基本的加载流程，子界面不建议重写 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getLocalClassName();
        Log.i(TAG, "onCreate");
        previousTime = Utils.getCurrentTimeInSecond();
        backGroundThread = new HandlerThread(TAG);
        backGroundThread.start();
        // HandlerThread.getLooper waits until the started thread has its looper, so the handler
        // can be built right after start.
        backGroundHandler = new Handler(backGroundThread.getLooper());
        context = this;
        // getLayout returns Integer, so null means no content view is set here; binding and the
        // init calls still run.
        if (getLayout() != null) {
            setContentView(getLayout());
        }
        unBinder = ButterKnife.bind(this);
        // The layout is set before binding, so initView and initTitle run on its views here,
        // before any subclass code that follows super.onCreate.
        initView();
        initTitle();
        if (regEvent) {
            EventBus.getDefault().register(this);
        }
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code
        // like this one.
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeChangeReceiver = new TimeChangeReceiver();
        registerReceiver(timeChangeReceiver, intentFilter);

    }

    /**
     * Called from TimeChangeReceiver.onReceive on the main thread with one of the TIME_TYPE codes.
     */
    protected abstract void onTimeChange(int timeType);

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // Each resume records this activity as the current one in the application's activity
        // control.
        BaseApplication.getBaseApplication().getActivityControl().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        unregisterReceiver(timeChangeReceiver);
        if (unBinder != null) {
            unBinder.unbind();
        }
        if (regEvent) {
            EventBus.getDefault().unregister(this);
        }
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so nothing queued runs
            // against the destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (backGroundThread != null && backGroundThread.getLooper() != null) {
            backGroundThread.getLooper().quitSafely();
        }
        if (backGroundHandler != null) {
            backGroundHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState");
    }

    protected abstract Integer getLayout();

    protected abstract void initView();

    protected abstract void initTitle();

    public void setNetRequestLoadingShow(boolean netRequestLoadingShow) {
        isNetRequestLoadingShow = netRequestLoadingShow;
    }

    protected abstract boolean checkPermission(String[] permissions, CharSequence message, int requestCode);

    /**
     * 给视图设置眉戳，解决根布局封装过密，无法添加边距问题
     *
     * @param view
     */
    public void setViewMarginStatusBar(View view) {


        // The cast needs the parent's layout params to be margin params, otherwise it throws
        // ClassCastException. The status bar height is added to the current margin on each call:
        // topMargin 8 with a 24 px bar becomes 32, then 56.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin += Utils.getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 给视图设置上边距，解决根布局封装过密，无法添加边距问题
     *
     * @param view
     */
    public void setViewPaddingStatusBar(View view) {
        // Only the top padding changes, and it grows the same additive way on each call.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + Utils.getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Empty hook; mainHandler forwards every message here, so subclasses override it to handle
     * them.
     */
    public void handlerMainMessage(Message msg) {
    }

    /**
     * 阻止系统改变文本的大小
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect: at a scale of 1.3 it rewrites the
        // configuration to 1.1, while at exactly 1.1 nothing changes because getResources compares
        // strictly.
        if (newConfig.fontScale >= 1.1f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 调整App显示的最大文本大小
     *
     * @return
     */
    @Override
    public Resources getResources() {
        // Works on the application context's Resources, so the cap applies to that shared object;
        // a fresh Configuration with only fontScale set is applied, so 1.3 becomes 1.1 while 1.0
        // or 1.1 is returned untouched.
        Resources resources = super.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > 1.1f) {
            configuration = new Configuration();
            //使字体更改无效
            configuration.fontScale = 1.1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * The View parameter lets a layout use this as a click handler.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    public Context getContext() {
        // BaseVpActivity overrides this to return the activity itself.
        return null;
    }

    /**
     * A non-static inner class, so it reads and updates the activity's previousTime and calls its
     * onTimeChange.
     */
    class TimeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_TIMEZONE_CHANGED:
                    // Clock and time zone changes are received but stop here; previousTime is not
                    // refreshed for them.
                    break;
                case Intent.ACTION_TIME_TICK:
                    // The day check uses previousTime from the last tick, before it is refreshed
                    // (also on the new day, so the next tick compares with the new day).
                    if (!Utils.isTodayDateTime(previousTime)) {
                        previousTime = Utils.getCurrentTimeInSecond();
                        onTimeChange(TIME_TYPE_NEW_DAY);
                        return;
                    }
                    previousTime = Utils.getCurrentTimeInSecond();
                    //分钟数
                    Calendar calendar = Calendar.getInstance();
                    // Converts seconds to milliseconds for Date; the minute is read in the
                    // device's default time zone.
                    calendar.setTime(new Date(previousTime * 1000L));
                    int min = calendar.get(Calendar.MINUTE);
                    // Only minutes 0 and 30 report: a 14:00 tick gives TIME_TYPE_HOUR, a 14:30
                    // tick TIME_TYPE_HALF_HOUR, and 14:17 gives nothing.
                    if (min == 0) {
                        onTimeChange(TIME_TYPE_HOUR);//刚好到点
                        return;
                    }

                    if (min == 30) {
                        onTimeChange(TIME_TYPE_HALF_HOUR);//半小时
                    }
                    break;
            }
        }
    }

}
