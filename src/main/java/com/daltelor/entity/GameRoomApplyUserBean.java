/*
 * One apply entry for a room: its own id, the applicant's uid, applyName and applyImg, and an int
 * status. The name and image fields are called applyName and applyImg, unlike nickname and img in
 * RoomMember.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GameRoomApplyUserBean implements Serializable {
    private int id;
    private int uid;
    private String applyName;
    private String applyImg;
    private int status;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getApplyName() { return applyName; }
    public void setApplyName(String applyName) { this.applyName = applyName; }
    public String getApplyImg() { return applyImg; }
    public void setApplyImg(String applyImg) { this.applyImg = applyImg; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
