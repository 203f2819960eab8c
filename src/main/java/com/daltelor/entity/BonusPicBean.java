/*
 * Serializable data holder for a red-packet picture entry: an image URL, two type codes, a
 * nickname, an image and a blessing text. The nickname field is filled from TokenManager's current
 * login every time an instance is built, before any constructor body runs. As a result, the
 * no-argument and (imageurl, type) constructors keep the logged-in user's nickname, while the
 * other constructors overwrite it. Building any instance therefore needs TokenManager to hold a
 * login.
 */
package com.daltelor.entity;

import com.daltelor.manager.TokenManager;

import java.io.Serializable;

public class BonusPicBean implements Serializable{

    private static final long serialVersionUID = -7030687951180296636L;
    private String imageurl;
    private int type;
    private int userTypes;
    //自己的
    private String nickname = TokenManager.getInstance().getLogin().getNickname();
    private String img;
    private String blessings;

    public BonusPicBean() {
    }

    /**
     * The login nickname lookup still runs first and is then replaced by the argument, so passing
     * null here leaves nickname null.
     */
    public BonusPicBean(String nickname, String img) {
        this.nickname = nickname;
        this.img = img;
    }

    public BonusPicBean(String nickname){
        this.nickname = nickname;
    }

    public BonusPicBean(String imageurl, int type) {
        this.imageurl = imageurl;
        this.type = type;
    }

    public BonusPicBean(String imageurl, String nickname, int type, String blessings) {
        this.imageurl = imageurl;
        this.nickname = nickname;
        this.type = type;
        this.blessings = blessings;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getUserTypes() {
        return userTypes;
    }

    public void setUserTypes(int userTypes) {
        this.userTypes = userTypes;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getBlessings() {
        return blessings;
    }

    public void setBlessings(String blessings) {
        this.blessings = blessings;
    }
}
