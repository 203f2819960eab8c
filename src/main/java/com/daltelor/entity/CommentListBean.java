/*
 * Top-level comment with its eid, author fields, text and createTime, plus plist, a list of
 * CommentChildBean entries, so one bean carries a comment and its children together.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {
    private int id;
    private int eid;
    private int uid;
    private String nickname;
    private String imageurl;
    private String imageurlShow;
    private String content;
    private long createTime;
    /**
     * plist stays null until set, so a comment whose list was never filled holds null rather than
     * an empty list; check it before iterating.
     */
    private List<CommentChildBean> plist;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getEid() { return eid; }
    public void setEid(int eid) { this.eid = eid; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getImageurlShow() { return imageurlShow; }
    public void setImageurlShow(String imageurlShow) { this.imageurlShow = imageurlShow; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public List<CommentChildBean> getPlist() { return plist; }
    public void setPlist(List<CommentChildBean> plist) { this.plist = plist; }
}
