/*
 * Records a uid together with a latitude, a longitude and a long time value.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 相遇记录 */
public class MeetLogBean implements Serializable {
    private int uid;
    /**
     * These are primitive doubles, so an unset position reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private long time;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
