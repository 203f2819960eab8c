/*
 * Records one distance reading in metres with a long dateTime value, as a mutable bean with
 * getters, setters and a toString.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDistanceDataBean {
    public int distanceM; //距离M
    /**
     * dateTime is a raw long; this class fixes no unit or epoch for it.
     */
    public long dateTime;

    public MyDistanceDataBean(int distanceM, long dateTime) {
        this.distanceM = distanceM;
        this.dateTime = dateTime;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getDistanceM() {
        return distanceM;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setDistanceM(int distanceM) {
        this.distanceM = distanceM;
    }

    @Override
    public String toString() {
        return "MyDistanceDataBean{" +
                "distanceM=" + distanceM +
                ", dateTime=" + dateTime +
                '}';
    }
}
