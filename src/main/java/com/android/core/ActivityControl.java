package com.android.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The vendor SDK's list of its open activities and the one in front.
 */
public class ActivityControl {

    private final List<Activity> activities = new ArrayList<>();

    private Activity currentActivity;

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /** Closes every open activity. */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        currentActivity = null;
    }
}
