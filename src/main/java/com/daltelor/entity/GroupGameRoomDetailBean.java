/*
 * Holds one member entry with a uid, a user name and a user image string; each stays 0 or null
 * until its setter runs.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 游戏群成员 */
public class GroupGameRoomDetailBean implements Serializable {
    private int uid;
    private String userName;
    private String userImg;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
}
