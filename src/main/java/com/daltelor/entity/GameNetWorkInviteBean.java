/*
 * Carries a roomId and a gameId; roomId is a String here while GameRoomDetailBean and
 * BaseResultBean hold it as an int, so moving it between them needs a conversion.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GameNetWorkInviteBean implements Serializable {
    private String roomId;
    private int gameId;

    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
}
