/*
 * Mutable data holder whose getters and setters store and return each value as given, with no
 * checks. The int and long fields start at 0, and title and msgTypes start at null until set.
 */
package com.cyvitix.module.message.entity;

/**
 * 类说明
 *  消息详情子类字段
 */

public class SystemTipsSubBean {
    private int actId;
    private String title;
    private String msgTypes;
    private int uid;
    private int swingCount;
    private int laveNum;
    /**
     * Unlike the int fields above, bunusTime is a long, so values wider than 32 bits fit without
     * overflow.
     */
    private long bunusTime;

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgTypes() {
        return msgTypes;
    }

    public void setMsgTypes(String msgTypes) {
        this.msgTypes = msgTypes;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSwingCount() {
        return swingCount;
    }

    public void setSwingCount(int swingCount) {
        this.swingCount = swingCount;
    }

    public int getLaveNum() {
        return laveNum;
    }

    public void setLaveNum(int laveNum) {
        this.laveNum = laveNum;
    }

    public long getBunusTime() {
        return bunusTime;
    }

    public void setBunusTime(long bunusTime) {
        this.bunusTime = bunusTime;
    }
}
