/*
 * Serializable minimal user record of an id, a nickname and an image URL string, with plain
 * getters and setters.
 */
package com.lib_base.bean;

import java.io.Serializable;

/** 用户基本信息 */
public class UserBasicBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
}
