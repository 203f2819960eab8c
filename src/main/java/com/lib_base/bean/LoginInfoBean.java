/*
 * Serializable holder of the account fields from sign-in: private fields with plain getters and
 * setters and no logic.
 */
package com.lib_base.bean;

import java.io.Serializable;

/** 登录信息: what the login and register calls return and TokenManager keeps */
public class LoginInfoBean implements Serializable {
    /**
     * Without a declared serialVersionUID the JVM computes one from the class shape, so changing
     * the set of fields stops earlier serialized copies from loading.
     */
    private String token;
    private int uid;
    private String imtoken;
    private String mobile;
    private String deviceId;
    private String nickname;
    private String imageurl;
    private int gender;
    private int age;
    private String birth;
    private int pets;
    private boolean isFirst;  // a new account, its profile still to be filled in

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getImtoken() { return imtoken; }
    public void setImtoken(String imtoken) { this.imtoken = imtoken; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public int getPets() { return pets; }
    public void setPets(int pets) { this.pets = pets; }
    /**
     * By JavaBeans naming, the boolean property behind isFirst()/setFirst() is called first, while
     * the field is called isFirst. A mapper reading fields and one reading accessors would use
     * different keys.
     */
    public boolean isFirst() { return isFirst; }
    public void setFirst(boolean isFirst) { this.isFirst = isFirst; }
}
