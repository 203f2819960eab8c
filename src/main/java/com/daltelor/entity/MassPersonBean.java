/*
 * Holds one person's summary: uid, nickname, image URL, age and city, plus int gender, grade and
 * master codes, each with a getter and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class MassPersonBean implements Serializable {
    private int uid;
    private String nickname;
    private String imageurl;
    private int age;
    private String city;
    /**
     * gender, grade and master are plain ints whose meaning is decided outside this class; each is
     * 0 until set.
     */
    private int gender;
    private int grade;
    private int master;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public int getMaster() { return master; }
    public void setMaster(int master) { this.master = master; }
}
