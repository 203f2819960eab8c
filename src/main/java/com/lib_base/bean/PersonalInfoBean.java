/*
 * Serializable profile of one user with plain accessors. The two relationship fields together give
 * the follow state between the logged-in user and this one. Like the other beans here it declares
 * no serialVersionUID, so field changes break earlier serialized copies.
 */
package com.lib_base.bean;

import java.io.Serializable;

/** 用户信息 */
public class PersonalInfoBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;
    private int gender;
    private int age;
    private String birthday;
    private String mobile;
    private String constellation;
    private String province;
    private String city;
    private String signature;
    private int srelationship;  // 1: I follow this user, 2: not
    private int rrelationship;  // 1: this user follows me, 2: not

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getConstellation() { return constellation; }
    public void setConstellation(String constellation) { this.constellation = constellation; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    /**
     * Both values at 1 means the two users follow each other. srelationship 1 with rrelationship 2
     * means only the logged-in user follows; 2 and 1 means only this user does.
     */
    public int getSrelationship() { return srelationship; }
    public void setSrelationship(int srelationship) { this.srelationship = srelationship; }
    public int getRrelationship() { return rrelationship; }
    public void setRrelationship(int rrelationship) { this.rrelationship = rrelationship; }
}
