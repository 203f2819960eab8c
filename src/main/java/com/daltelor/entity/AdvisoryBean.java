/*
 * Serializable record of one advisory entry. It holds the entry and user ids, the user's nickname
 * and avatar, the advisory text, the reply text and a time stored as a long. Each field is a
 * private value with a plain getter and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class AdvisoryBean implements Serializable {
    private int id;
    private int uid;
    private String nickName;
    private String avatar;
    private String advisoryContent;
    /**
     * Stays null until setRepliedContent is called, so readers must allow for an entry with no
     * reply.
     */
    private String repliedContent;
    private long time;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getAdvisoryContent() { return advisoryContent; }
    public void setAdvisoryContent(String advisoryContent) { this.advisoryContent = advisoryContent; }
    public String getRepliedContent() { return repliedContent; }
    public void setRepliedContent(String repliedContent) { this.repliedContent = repliedContent; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
