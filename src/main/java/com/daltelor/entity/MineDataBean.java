package com.daltelor.entity;

import java.util.List;

public class MineDataBean {
    private int uid;
    private String imageurl;
    private int exp;
    private int grade;
    private String nickname;
    private int mlikeSum;
    private int likeSum;
    private String ipLocation;

    public String getIpLocation() {
        return ipLocation;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    private int isHide;
    private String signature;
    private int goldGourd;
    private int dynamicSum;
    private int totals;
    private int max_exp;
    private int min_exp;
    private List<MineDynamicBean> lists;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getLikeSum() {
        return likeSum;
    }

    public void setLikeSum(int likeSum) {
        this.likeSum = likeSum;
    }

    public int getMin_exp() {
        return min_exp;
    }

    public void setMin_exp(int min_exp) {
        this.min_exp = min_exp;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getDynamicSum() {
        return dynamicSum;
    }

    public void setDynamicSum(int dynamicSum) {
        this.dynamicSum = dynamicSum;
    }

    public int getGoldGourd() {
        return goldGourd;
    }

    public void setGoldGourd(int goldGourd) {
        this.goldGourd = goldGourd;
    }

    public int getMax_exp() {
        return max_exp;
    }

    public void setMax_exp(int max_exp) {
        this.max_exp = max_exp;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getMlikeSum() {
        return mlikeSum;
    }

    public void setMlikeSum(int mlikeSum) {
        this.mlikeSum = mlikeSum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<MineDynamicBean> getLists() {
        return lists;
    }

    public void setLists(List<MineDynamicBean> lists) {
        this.lists = lists;
    }
}
