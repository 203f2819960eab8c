package com.daltelor.entity;

import java.io.Serializable;

public class MeetLogBean implements Serializable {
    private int uid;
    private String latitude;
    private String longitude;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
