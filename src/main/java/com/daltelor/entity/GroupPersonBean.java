/*
 * Serializable group member entry with nickname, uid, avatar URL, role type and a flag for showing
 * a delete control. `getImageurlShow` builds a display URL from the stored one without changing
 * it.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GroupPersonBean implements Serializable {
    private static final long serialVersionUID = 7509996445438199079L;

    private String nickname;
    private int uid;
    private String imageurl;
    private int type;//1.群主 2.管理员 3.群员(加入)
    /**
     * Defaults to false and is set only through `setShowDel`, not derived from type.
     */
    private boolean isShowDel;//默认不显示

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowDel() {
        return isShowDel;
    }

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImageurl() {
        return imageurl;
    }

    /**
     * 用于图片显示
     */
    public String getImageurlShow() {
        // A null URL stays null instead of becoming a string that holds only the suffix.
        if (imageurl == null) {
            return null;
        }
        // Appends an image-processing query asking for a 96 by 96 fill resize in WebP format; the
        // stored imageurl is unchanged.
        return imageurl + "?x-oss-process=image/resize,m_fill,h_96,w_96/format,webp";
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
