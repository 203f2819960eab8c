package com.daltelor.entity;

import java.io.Serializable;

/** what the H5 game list page asks to open */
public class H5GameListJumpBean implements Serializable {
    private GameListBean gameInfo;
    private String roomId;

    public GameListBean getGameInfo() { return gameInfo; }
    public void setGameInfo(GameListBean gameInfo) { this.gameInfo = gameInfo; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
}
