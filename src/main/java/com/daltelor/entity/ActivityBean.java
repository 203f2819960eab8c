/*
 * Serializable holder for a single activity name, which stays null until setActivityName is
 * called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    private String activityName;

    public String getActivityName() { return activityName; }
    public void setActivityName(String activityName) { this.activityName = activityName; }
}
