/*
 * Holds one person's summary (uid, nickname, imageurlShow, age, city, gender) plus a follow flag,
 * read and written through plain getters and setters.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class BoxFollowPersonBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurlShow;
    private int age;
    private String city;
    private int gender;
    /**
     * The accessors are isFollow and setFollow, so JavaBeans introspection sees a property named
     * follow while the field is named isFollow; it is false until set.
     */
    private boolean isFollow;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurlShow() { return imageurlShow; }
    public void setImageurlShow(String imageurlShow) { this.imageurlShow = imageurlShow; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public boolean isFollow() { return isFollow; }
    public void setFollow(boolean isFollow) { this.isFollow = isFollow; }
}
