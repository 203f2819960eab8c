/*
 * Mutable holder for one latitude, longitude and timestamp. The fields are public and also
 * reachable through getters and setters, so either route changes the same values. The no-argument
 * constructor leaves all three at 0 until they are set.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

/**
 * One GPS point the app recorded during a workout, handed to the device report by
 * IDeviceGPSCallback.queryGPSIntervalRange.
 */
public class MyLocationBean {
    public double latitude;
    public double longitude;
    public long dateTime;

    public MyLocationBean() {
    }

    public MyLocationBean(double latitude, double longitude, long dateTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTime = dateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
