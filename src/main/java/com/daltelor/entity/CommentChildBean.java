/*
 * One child entry under a comment, with its own id and uid, a pid with the matching pnickname, the
 * author's nickname, two image strings, the text and a long createTime. CommentListBean keeps
 * these in its plist.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class CommentChildBean implements Serializable {
    private int id;
    private int uid;
    /**
     * pid and pnickname go together, but setting one does not update the other.
     */
    private int pid;
    private String nickname;
    private String pnickname;
    private String imageurl;
    private String imageurlShow;
    private String content;
    /**
     * createTime is a long, so values beyond the int range still fit.
     */
    private long createTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPnickname() { return pnickname; }
    public void setPnickname(String pnickname) { this.pnickname = pnickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getImageurlShow() { return imageurlShow; }
    public void setImageurlShow(String imageurlShow) { this.imageurlShow = imageurlShow; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
