/*
 * One point for the explore map, carrying ids, pictures, place strings, a distance and a long run
 * of profile strings. It is Comparable on distance alone, so sorting a list of these with
 * Collections.sort or List.sort puts the smallest distance first. Every other field is a plain
 * getter and setter pair.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 地图探索点, nearest first */
public class ExploreRecordBean implements Comparable<ExploreRecordBean>, Serializable {
    private int mid;
    private int etypes;
    private String img;
    private String ico;
    private int gender;
    private int sum;
    /**
     * latitude and longitude are strings, so code that draws or measures with them must parse
     * them; they play no part in ordering.
     */
    private String latitude;
    private String longitude;
    /**
     * distance is the only field that compareTo reads.
     */
    private int distance;
    private String cname;
    private String clabel;
    private String theme;
    private String nickname;
    private int grade;
    private int age;
    private String province;
    private String city;
    /**
     * meetScore, grade and age are plain ints with no range fixed here.
     */
    private int meetScore;
    /**
     * signature through custom are twelve independent strings, and any of them may be null when
     * not set.
     */
    private String signature;
    private String work;
    private String skill;
    private String hobby;
    private String life;
    private String sports;
    private String shadow;
    private String game;
    private String cartoon;
    private String wear;
    private String art;
    private String custom;

    /**
     * Integer.compare returns negative, zero or positive without the overflow that subtracting two
     * ints can hit. For example, distances 30 and 120 give a negative result, so the 30 record
     * sorts first. Records with equal distance compare as 0 even when every other field differs,
     * and the stable list sorts keep such records in their existing order. A null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(ExploreRecordBean other) { return Integer.compare(distance, other.distance); }

    public int getMid() { return mid; }
    public void setMid(int mid) { this.mid = mid; }
    public int getEtypes() { return etypes; }
    public void setEtypes(int etypes) { this.etypes = etypes; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getIco() { return ico; }
    public void setIco(String ico) { this.ico = ico; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getSum() { return sum; }
    public void setSum(int sum) { this.sum = sum; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public String getCname() { return cname; }
    public void setCname(String cname) { this.cname = cname; }
    public String getClabel() { return clabel; }
    public void setClabel(String clabel) { this.clabel = clabel; }
    public String getTheme() { return theme; }
    public void setTheme(String theme) { this.theme = theme; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getMeetScore() { return meetScore; }
    public void setMeetScore(int meetScore) { this.meetScore = meetScore; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getWork() { return work; }
    public void setWork(String work) { this.work = work; }
    public String getSkill() { return skill; }
    public void setSkill(String skill) { this.skill = skill; }
    public String getHobby() { return hobby; }
    public void setHobby(String hobby) { this.hobby = hobby; }
    public String getLife() { return life; }
    public void setLife(String life) { this.life = life; }
    public String getSports() { return sports; }
    public void setSports(String sports) { this.sports = sports; }
    public String getShadow() { return shadow; }
    public void setShadow(String shadow) { this.shadow = shadow; }
    public String getGame() { return game; }
    public void setGame(String game) { this.game = game; }
    public String getCartoon() { return cartoon; }
    public void setCartoon(String cartoon) { this.cartoon = cartoon; }
    public String getWear() { return wear; }
    public void setWear(String wear) { this.wear = wear; }
    public String getArt() { return art; }
    public void setArt(String art) { this.art = art; }
    public String getCustom() { return custom; }
    public void setCustom(String custom) { this.custom = custom; }
}
