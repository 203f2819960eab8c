/*
 * Holds one friend entry: uid, nickname, signature, an int ship value and two image strings.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class MiFriendBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;
    /**
     * This field is stored and set on its own. Nothing here derives it from imageurl or keeps the
     * two in step.
     */
    private String imageurlShow;
    private String signature;
    private int ship;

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
    public int getShip() { return ship; }
    public void setShip(int ship) { this.ship = ship; }
}
