/*
 * Holds one entry with a uid, an int gender, a nickname, an image and a distance.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 相遇列表项 */
public class MeetBean implements Serializable {
    private int uid;
    private int gender;
    private String nickname;
    private String img;
    private String distance;  // as shown, e.g. "120m"

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    /**
     * Returns the stored text unchanged; no unit conversion or number parsing happens here.
     */
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
}
