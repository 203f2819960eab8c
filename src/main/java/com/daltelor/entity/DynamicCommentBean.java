/*
 * Comment with the author's uid, nickname and imageurl, the text and createTime, plus exaluateList
 * of DynamicCommentChildBean entries. It has the same shape as CommentListBean but no eid or
 * imageurlShow.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 动态评论 */
public class DynamicCommentBean implements Serializable {
    private int id;
    private int uid;
    private String nickname;
    private String imageurl;
    private String content;
    private long createTime;
    /**
     * The getter and setter use the field name exaluateList as written; the list is null until
     * set, so check it before iterating.
     */
    private List<DynamicCommentChildBean> exaluateList;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public List<DynamicCommentChildBean> getExaluateList() { return exaluateList; }
    public void setExaluateList(List<DynamicCommentChildBean> exaluateList) { this.exaluateList = exaluateList; }
}
