/*
 * Serializable data holder for one entry of a follow or follower list: private fields, each with a
 * getter and setter, and no further logic. No serialVersionUID is declared, so Java derives one
 * from the class shape. Adding, removing or retyping a field therefore stops earlier serialized
 * copies from loading.
 */
package com.lib_base.bean;

import java.io.Serializable;

/** 关注/粉丝列表项 */
public class FollowInfoBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;
    private String imageurlShow;
    private String signature;
    private int gender;
    private int isFollow;  // 1: followed back
    private long createTime;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getImageurlShow() { return imageurlShow; }
    public void setImageurlShow(String imageurlShow) { this.imageurlShow = imageurlShow; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getIsFollow() { return isFollow; }
    public void setIsFollow(int isFollow) { this.isFollow = isFollow; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
