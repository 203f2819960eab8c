/*
 * One match entry with a long id, the game's id and keyboard value, name, description and icon,
 * and a raceType. It also holds start and end times as longs, plus a champion reward and a join
 * cost, each beside its own int wallet type.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 赛事 */
public class GameMatchListBean implements Serializable {
    private long id;
    private int gameId;
    /**
     * keyboard is an int here, as in GameDetailBean.
     */
    private int keyboard;
    private String description;
    private String name;
    private String icon;
    private int raceType;
    /**
     * startTime and endTime are longs; nothing here checks that endTime comes after startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Each amount sits beside its own wallet-type int, so the reward and the cost may name
     * different wallet types and must be read in pairs.
     */
    private int championReward;
    private int rewardWalletType;
    private int joinCost;
    private int joinCostWalletType;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public int getKeyboard() { return keyboard; }
    public void setKeyboard(int keyboard) { this.keyboard = keyboard; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public int getRaceType() { return raceType; }
    public void setRaceType(int raceType) { this.raceType = raceType; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getChampionReward() { return championReward; }
    public void setChampionReward(int championReward) { this.championReward = championReward; }
    public int getRewardWalletType() { return rewardWalletType; }
    public void setRewardWalletType(int rewardWalletType) { this.rewardWalletType = rewardWalletType; }
    public int getJoinCost() { return joinCost; }
    public void setJoinCost(int joinCost) { this.joinCost = joinCost; }
    public int getJoinCostWalletType() { return joinCostWalletType; }
    public void setJoinCostWalletType(int joinCostWalletType) { this.joinCostWalletType = joinCostWalletType; }
}
