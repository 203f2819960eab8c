/*
 * Holds one game room's listing data as plain fields with getters and setters, together with a
 * list of members built from the inner RoomMember class. Both classes implement Serializable.
 * RoomMember is a non-static inner class, so each member keeps a reference to the bean that
 * created it, and serializing a member also serializes that enclosing bean.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class GameRoomListBean implements Serializable {
    private int roomId;
    private int gid;
    private String gameName;
    private String gameImg;
    /**
     * The field is named isLock but is read through isLock() and written through setLock(), so
     * bean introspection sees a property called lock.
     */
    private boolean isLock;
    private int roomLabel;
    private int fightMode;
    private int maxNum;
    /**
     * Null until setRoomMember is called. The getter hands back the very list that was set, so
     * later changes to that list show through this bean.
     */
    private List<RoomMember> roomMember;

    public int getRoomId() { return roomId; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
    public int getGid() { return gid; }
    public void setGid(int gid) { this.gid = gid; }
    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public String getGameImg() { return gameImg; }
    public void setGameImg(String gameImg) { this.gameImg = gameImg; }
    public boolean isLock() { return isLock; }
    public void setLock(boolean isLock) { this.isLock = isLock; }
    public int getRoomLabel() { return roomLabel; }
    public void setRoomLabel(int roomLabel) { this.roomLabel = roomLabel; }
    public int getFightMode() { return fightMode; }
    public void setFightMode(int fightMode) { this.fightMode = fightMode; }
    public int getMaxNum() { return maxNum; }
    public void setMaxNum(int maxNum) { this.maxNum = maxNum; }
    public List<RoomMember> getRoomMember() { return roomMember; }
    public void setRoomMember(List<RoomMember> roomMember) { this.roomMember = roomMember; }

    /** Inner: the list adapter makes its VS markers as {@code GameRoomListBean().RoomMember(true)}. */
    public class RoomMember implements Serializable {
        private int uid;
        private String img;
        private int team;
        private boolean isVs;

        /**
         * Leaves every field at its default: uid and team 0, img null, isVs false.
         */
        public RoomMember() {
        }

        /**
         * Sets only the isVs flag. uid, img and team stay at their defaults, so a member built
         * this way carries no user data.
         */
        public RoomMember(boolean isVs) {
            this.isVs = isVs;
        }

        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getTeam() { return team; }
        public void setTeam(int team) { this.team = team; }
        public boolean isVs() { return isVs; }
        public void setVs(boolean isVs) { this.isVs = isVs; }
    }
}
