/*
 * Serializable profile being edited: user id, gender, lucky number, birth date text, location,
 * avatar URL, signature, nickname, a photo album and free-text interest fields. Every value is
 * stored exactly as set. The bean does no validation or formatting, so callers decide which fields
 * to fill before sending it.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：编辑个人消息
 */
public class EditInfoBean implements Serializable {

    private static final long serialVersionUID = -7970340692645057741L;
    /**
     * uid and gender are ints and read 0 when they are never set.
     */
    private int uid;
    private int gender;
    /**
     * shadow and wear are opaque strings in this class; nothing reads or checks them here.
     */
    private String shadow;
    /**
     * birth is a string and is not parsed here, so its format is whatever the caller supplies.
     */
    private String birth;
    private String wear;
    private String province;
    private String imageurl;
    /**
     * art, cartoon, game, sports, life, work, skill, hobby and custom are plain strings; no shared
     * format is enforced on them here.
     */
    private String art;
    private String signature;
    private String cartoon;
    private String nickname;
    private String skill;
    /**
     * lucky is a plain int with no range check.
     */
    private int lucky;
    private String city;
    private String hobby;
    /**
     * Null until set. setAlbum keeps the caller's list and getAlbum returns that same list, so
     * edits made through either one affect this bean.
     */
    private List<String> album;
    private String custom;
    private String game;
    private String work;
    private String sports;
    private String life;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getShadow() {
        return shadow;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getWear() {
        return wear;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getArt() {
        return art;
    }

    public void setArt(String art) {
        this.art = art;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCartoon() {
        return cartoon;
    }

    public void setCartoon(String cartoon) {
        this.cartoon = cartoon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public int getLucky() {
        return lucky;
    }

    public void setLucky(int lucky) {
        this.lucky = lucky;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public List<String> getAlbum() {
        return album;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }
}
