package com.daltelor.entity;

import java.io.Serializable;

/** 通用结果 */
public class BaseResultBean implements Serializable {
    private boolean result;
    private int roomId;  // gameRoomSearch: the room the user is still in, 0 for none

    public BaseResultBean() {
    }

    public BaseResultBean(boolean result) {
        this.result = result;
    }

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
    public int getRoomId() { return roomId; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
}
