package com.daltelor.entity;

import java.io.Serializable;

/** 通用结果 */
public class BaseResultBean implements Serializable {
    private boolean isResult;
    private int roomId;
    private int cid;
    private int uid;

    public boolean isResult() { return isResult; }
    public void setResult(boolean isResult) { this.isResult = isResult; }
    public int getRoomId() { return roomId; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
}
