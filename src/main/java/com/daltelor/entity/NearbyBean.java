/*
 * Holds one nearby user's uid, nickname, image URL and distance.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class NearbyBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;
    /**
     * Stored as an int, unlike the String distance in MeetBean, so any formatting for display
     * happens outside this class.
     */
    private int distance;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
}
