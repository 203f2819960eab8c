/*
 * Holds one post: the author's uid, nickname, image and grade, the text content, an optional media
 * URL and voice clip, location text, a creation time and several counters. The list field holds
 * more MineDynamicBean objects, so one instance can carry a tree of posts of any depth. All fields
 * are plain values read and written through getters and setters, with no validation.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 动态 */
public class MineDynamicBean implements Serializable {
    private int id;
    private int uid;
    private String nickname;
    private String imageurl;
    private int grade;
    private int follow;
    private String dcontent;
    private int dmood;
    /**
     * rtype is an int code stored next to rurl; this class does not check that the two agree.
     */
    private int rtype;
    private String rurl;
    private String voiceUrl;
    /**
     * An int with no unit recorded in this class; it is 0 until set.
     */
    private int voiceDuration;
    /**
     * Stored as given; nothing here derives it from rtype, rurl or voiceUrl.
     */
    private int viewType;
    private String addr;
    /**
     * A long, unlike the int createTime in PetsDetailListBean, so it can hold values beyond the
     * int range.
     */
    private long createTime;
    /**
     * help and helpSum are separate ints, and setting one never updates the other.
     */
    private int help;
    private int helpSum;
    private int evaluateSum;
    private int querySum; // how often the post was looked at
    /**
     * Its elements are the same type as this bean, so lists can nest. Code that walks the tree
     * recursively has to treat a null list as a leaf.
     */
    private List<MineDynamicBean> list;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public int getFollow() { return follow; }
    public void setFollow(int follow) { this.follow = follow; }
    public String getDcontent() { return dcontent; }
    public void setDcontent(String dcontent) { this.dcontent = dcontent; }
    public int getDmood() { return dmood; }
    public void setDmood(int dmood) { this.dmood = dmood; }
    public int getRtype() { return rtype; }
    public void setRtype(int rtype) { this.rtype = rtype; }
    public String getRurl() { return rurl; }
    public void setRurl(String rurl) { this.rurl = rurl; }
    public String getVoiceUrl() { return voiceUrl; }
    public void setVoiceUrl(String voiceUrl) { this.voiceUrl = voiceUrl; }
    public int getVoiceDuration() { return voiceDuration; }
    public void setVoiceDuration(int voiceDuration) { this.voiceDuration = voiceDuration; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getHelp() { return help; }
    public void setHelp(int help) { this.help = help; }
    public int getHelpSum() { return helpSum; }
    public void setHelpSum(int helpSum) { this.helpSum = helpSum; }
    public int getEvaluateSum() { return evaluateSum; }
    public void setEvaluateSum(int evaluateSum) { this.evaluateSum = evaluateSum; }
    public int getQuerySum() { return querySum; }
    public void setQuerySum(int querySum) { this.querySum = querySum; }
    public List<MineDynamicBean> getList() { return list; }
    public void setList(List<MineDynamicBean> list) { this.list = list; }
}
