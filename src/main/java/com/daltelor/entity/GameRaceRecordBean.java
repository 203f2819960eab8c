/*
 * One race entry with a long id, gameId and gameName, score, rank, an int raceStatus and a long
 * createTime, each set on its own.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 参赛记录 */
public class GameRaceRecordBean implements Serializable {
    private long id;
    private int gameId;
    private String gameName;
    private int score;
    /**
     * rank and score are independent ints; nothing here derives one from the other, and raceStatus
     * values are not defined in this class.
     */
    private int rank;
    private int raceStatus;
    private long createTime;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public int getRaceStatus() { return raceStatus; }
    public void setRaceStatus(int raceStatus) { this.raceStatus = raceStatus; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
