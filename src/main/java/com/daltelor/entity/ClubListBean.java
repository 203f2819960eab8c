/*
 * Flat record for one club entry, with ids and counters as ints, pictures and places as strings,
 * and a distance int. It is read and written only through getters and setters, with no derived
 * values.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 圈子信息 */
public class ClubListBean implements Serializable {
    private int cid;
    private String cname;
    private int ctype;
    private int cnum;
    private int integral;
    /**
     * backg and totems are stored as ints, while curl and imageurl are strings.
     */
    private int backg;
    private int totems;
    private String curl;
    private String imageurl;
    private String nickname;
    /**
     * address, province and city are three separate strings; nothing here joins them or checks
     * that they agree.
     */
    private String address;
    private String province;
    private String city;
    /**
     * distance is an int whose unit this class does not fix; 0 is both the default and a possible
     * real value.
     */
    private int distance;

    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public String getCname() { return cname; }
    public void setCname(String cname) { this.cname = cname; }
    public int getCtype() { return ctype; }
    public void setCtype(int ctype) { this.ctype = ctype; }
    public int getCnum() { return cnum; }
    public void setCnum(int cnum) { this.cnum = cnum; }
    public int getIntegral() { return integral; }
    public void setIntegral(int integral) { this.integral = integral; }
    public int getBackg() { return backg; }
    public void setBackg(int backg) { this.backg = backg; }
    public int getTotems() { return totems; }
    public void setTotems(int totems) { this.totems = totems; }
    public String getCurl() { return curl; }
    public void setCurl(String curl) { this.curl = curl; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
}
