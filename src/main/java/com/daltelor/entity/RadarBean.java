/*
 * Serializable holder of an image URL, a user name, a uid and a status, filled either field by
 * field after the empty constructor or all at once through the four-argument one.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class RadarBean implements Serializable {
    private String imageUrl;
    private String userName;
    private int uid;
    private int status;

    /**
     * Lets the bean be created empty and filled through its setters.
     */
    public RadarBean() {
    }

    public RadarBean(String imageUrl, String userName, int uid, int status) {
        this.imageUrl = imageUrl;
        this.userName = userName;
        this.uid = uid;
        this.status = status;
    }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
