/*
 * Serializable holder of one red packet's data: rp_id, a uid with its nickname and img, a note,
 * two counts (redPacketNum and redPacketLaveNum) and a status; each field has one plain getter and
 * setter and no checks.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 地图红包: status 1 when I have received it already */
public class RedPacketInfoMapBean implements Serializable {
    /**
     * The underscore stays in the accessor names too, so code reads and writes this through
     * getRp_id and setRp_id.
     */
    private int rp_id;
    private int uid;
    private String nickname;
    private String img;
    private String note;
    private int redPacketNum;
    private int redPacketLaveNum;
    /**
     * Stored as a plain int; no status value other than the one in the class comment is
     * interpreted by this class.
     */
    private int status;

    public int getRp_id() { return rp_id; }
    public void setRp_id(int rp_id) { this.rp_id = rp_id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public int getRedPacketNum() { return redPacketNum; }
    public void setRedPacketNum(int redPacketNum) { this.redPacketNum = redPacketNum; }
    public int getRedPacketLaveNum() { return redPacketLaveNum; }
    public void setRedPacketLaveNum(int redPacketLaveNum) { this.redPacketLaveNum = redPacketLaveNum; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
