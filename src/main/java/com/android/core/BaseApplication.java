/*
 * Provides the application base class: it keeps a static handle to the running instance and its
 * application context, starts and stops logging around the app's life, and owns one
 * ActivityControl that is told to exit on terminate. Subclasses supply the log directory, the
 * print-log flag and logout. It can also test whether the current process is the main one by
 * looking up the process name for its own pid.
 */
package com.android.core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.core.log.Log;

public abstract class BaseApplication extends MultiDexApplication {

    protected final static String TAG = BaseApplication.class.getName();
    private static Context mAppContext;
    private ActivityControl mActivityControl = new ActivityControl();



    private static BaseApplication mBaseApplication;//方便获取activity

    public static boolean IS_DEBUG = BuildConfig.DEBUG;

    public ActivityControl getActivityControl() {
        return mActivityControl;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The instance is published here, before onCreate, so getBaseApplication is set as early
        // as the framework allows; MultiDex is installed right after, before any other app code
        // runs.
        mBaseApplication = this;
        MultiDex.install(this);
}

    public static BaseApplication getBaseApplication(){
        return mBaseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        mAppContext = getApplicationContext();
        // The abstract getLogFileStorePath and printLog are called during onCreate, so subclass
        // overrides must work before their own onCreate body runs.
        Log.init(getLogFileStorePath(), printLog());
        Log.i("当前是否为debug模式："+IS_DEBUG);
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Logging is stopped before activities are told to exit, so log calls made during appExit
        // happen after Log.stop.
        Log.stop();
        mActivityControl.appExit();
    }

    public abstract String getLogFileStorePath();

    public abstract void logout(boolean navigateLoginAct);

    public abstract boolean printLog();

    /***
     * 判断当前应用是否在主进程中
     *
     * @return true 在主进程或无法判断；否则 false
     */
    public boolean isAppMainProcess() {
        // An empty process name (pid not found) and any exception, including one thrown inside the
        // process lookup, both yield true. Only a found name that differs from the fixed string,
        // ignoring case, yields false.
        try {
            int pid = android.os.Process.myPid();
            String processName = getAppNameByPID(getAppContext(), pid);
            Log.d(TAG, "isAppMainProcess->" + processName);
            if (TextUtils.isEmpty(processName)) {
                return true;
            } else {
                return "com.lt.android.BO001_2".equalsIgnoreCase(processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Scans the running processes for the given pid and returns the first match's name, or an
     * empty string when no entry matches.
     */
    public String getAppNameByPID(Context context, int pid) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }

}
