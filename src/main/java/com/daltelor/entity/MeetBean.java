package com.daltelor.entity;

import java.io.Serializable;

public class MeetBean implements Serializable {
    private int uid;
    private int gender;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
}
