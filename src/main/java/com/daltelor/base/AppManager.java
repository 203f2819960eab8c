package com.daltelor.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open screens (every BaseActivity adds itself on create and leaves on destroy).
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The screen opened last, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        finishAllBut(null);
    }

    /**
     * Closes every screen except the login screen (used on logout, after the login screen is opened).
     */
    public void finishAllBugLoginActivity() {
        finishAllBut("LoginActivity");
    }

    /**
     * Closes every screen except the register-and-connect-a-watch screen that calls it.
     */
    public void finishAllBugRegisterConnectActivity() {
        finishAllBut("RegisterConnectDeviceActivity");
    }

    private void finishAllBut(String keptSimpleName) {
        List<Activity> all = new ArrayList<>(activityStack);
        for (Activity activity : all) {
            if (keptSimpleName == null || !keptSimpleName.equals(activity.getClass().getSimpleName())) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
