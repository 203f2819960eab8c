package com.daltelor.entity;

import java.io.Serializable;

/**
 * 缘分设置
 */
public class MeetSettingInfo implements Serializable {
    private static final long serialVersionUID = 730024485555906828L;

    private String skill = "";//技能
    private String constellation = "";//星座
    private String hobby = "";//兴趣
    private String meetTypes = "";//获取缘分是否开关 1开启，0关闭
    private int maxAge;//获取缘分最大年龄
    private int minAge;//获取缘分最小年龄
    private String profession = "";//工作
    private int gender;//性别
    private String luckyNum = "";//幸运号码
    private int searchLuckyBag;
    private int searchLifecircle;

    private String life = "";//生活
    private String sports = "";//竞技
    private String video = "";//视频
    private String game = "";//游戏
    private String acg = "";//ACG
    private String wear = "";//穿着
    private String art = "";//文艺

    private String provinceFellow = "";//是否同省
    private String cityFellow = "";//是否同城
    private String meetFellow = "";//是否同站
    private String homeTown = "";//家乡

    public String getHomeTown() {
        return homeTown;
    }

    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }

    public String getProvinceFellow() {
        return provinceFellow;
    }

    public void setProvinceFellow(String provinceFellow) {
        this.provinceFellow = provinceFellow;
    }

    public String getCityFellow() {
        return cityFellow;
    }

    public void setCityFellow(String cityFellow) {
        this.cityFellow = cityFellow;
    }

    public String getMeetFellow() {
        return meetFellow;
    }

    public void setMeetFellow(String meetFellow) {
        this.meetFellow = meetFellow;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getAcg() {
        return acg;
    }

    public void setAcg(String acg) {
        this.acg = acg;
    }

    public String getWear() {
        return wear;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public String getArt() {
        return art;
    }

    public void setArt(String art) {
        this.art = art;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getSearchLifecircle() {
        return searchLifecircle;
    }

    public void setSearchLifecircle(int searchLifecircle) {
        this.searchLifecircle = searchLifecircle;
    }

    public String getMeetTypes() {
        return meetTypes;
    }

    public void setMeetTypes(String meetTypes) {
        this.meetTypes = meetTypes;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSearchLuckyBag() {
        return searchLuckyBag;
    }

    public void setSearchLuckyBag(int searchLuckyBag) {
        this.searchLuckyBag = searchLuckyBag;
    }

    public String getLuckyNum() {
        return luckyNum;
    }

    public void setLuckyNum(String luckyNum) {
        this.luckyNum = luckyNum;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }
}
