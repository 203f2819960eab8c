/*
 * Plain holder for one game's name, id, int gameUrl, explanation text and status. It has a
 * no-argument constructor and one that takes name, id and gameUrl.
 */
package com.daltelor.entity;

public class GameBean {

    private String name;
    private int gameId;
    private int gameUrl;
    private String explain; //游戏说明
    /**
     * Left at 0 by both constructors and set only through `setGameStatus`.
     */
    private int gameStatus;

    public GameBean() {
    }

    /**
     * Sets three fields; explain stays null and gameStatus stays 0 until their setters run.
     */
    public GameBean(String name, int gameId, int gameUrl) {
        this.name = name;
        this.gameId = gameId;
        this.gameUrl = gameUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(int gameUrl) {
        this.gameUrl = gameUrl;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }
}
