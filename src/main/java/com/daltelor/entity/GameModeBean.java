/*
 * Pairs a mid and a gameMode string with fightMode, a List<Object> whose element type the compiler
 * does not know, so readers must check and cast each element; GameRoomDetailBean keeps fightMode
 * as a single int instead.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class GameModeBean implements Serializable {
    private int mid;
    private String gameMode;
    private List<Object> fightMode;

    public int getMid() { return mid; }
    public void setMid(int mid) { this.mid = mid; }
    public String getGameMode() { return gameMode; }
    public void setGameMode(String gameMode) { this.gameMode = gameMode; }
    public List<Object> getFightMode() { return fightMode; }
    public void setFightMode(List<Object> fightMode) { this.fightMode = fightMode; }
}
