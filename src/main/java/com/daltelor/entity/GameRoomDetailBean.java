/*
 * Full state of one game room: room id, game id, name and image, the gmode string, the creator's
 * uid, mid, an int fightMode, maxNum and pwd, plus the current members as RoomMember entries. The
 * nested RoomMember keeps each member's team, position, ready state, type and cuid. All values
 * pass through getters and setters without checks.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 游戏房间 */
public class GameRoomDetailBean implements Serializable {
    private int roomId;
    private int gid;
    private String gameName;
    private String gameImg;
    private String gmode;
    /**
     * roomCreateUid here and cuid on each RoomMember are stored separately; nothing here keeps
     * them equal.
     */
    private int roomCreateUid;
    private int mid;
    private int fightMode;
    /**
     * maxNum is not checked against the size of roomMember, and the list can be set to any length.
     */
    private int maxNum;
    /**
     * pwd is a plain string, stored exactly as given.
     */
    private String pwd;
    /**
     * roomMember is null until set. RoomMember implements Serializable because serializing this
     * bean also writes the list's elements, and that would fail on an element that is not
     * serializable.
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
    public String getGmode() { return gmode; }
    public void setGmode(String gmode) { this.gmode = gmode; }
    public int getRoomCreateUid() { return roomCreateUid; }
    public void setRoomCreateUid(int roomCreateUid) { this.roomCreateUid = roomCreateUid; }
    public int getMid() { return mid; }
    public void setMid(int mid) { this.mid = mid; }
    public int getFightMode() { return fightMode; }
    public void setFightMode(int fightMode) { this.fightMode = fightMode; }
    public int getMaxNum() { return maxNum; }
    public void setMaxNum(int maxNum) { this.maxNum = maxNum; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public List<RoomMember> getRoomMember() { return roomMember; }
    public void setRoomMember(List<RoomMember> roomMember) { this.roomMember = roomMember; }

    /** isReady 1 ready, 2 not, 3 just joined */
    public static class RoomMember implements Serializable {
        private int uid;
        private String nickname;
        private String img;
        /**
         * team and position are independent ints; nothing here stops two members from holding the
         * same pair.
         */
        private int team;
        private int position;
        private int isReady;
        private int type;
        private int cuid;  // the room's owner, as room events carry it

        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getTeam() { return team; }
        public void setTeam(int team) { this.team = team; }
        public int getPosition() { return position; }
        public void setPosition(int position) { this.position = position; }
        public int getIsReady() { return isReady; }
        public void setIsReady(int isReady) { this.isReady = isReady; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getCuid() { return cuid; }
        public void setCuid(int cuid) { this.cuid = cuid; }
    }
}
