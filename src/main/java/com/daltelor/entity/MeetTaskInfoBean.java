package com.daltelor.entity;

import java.io.Serializable;

public class MeetTaskInfoBean implements Serializable {
    private static final long serialVersionUID = 3933606103258126945L;

    private int tid;
    private long tEndTime;
    private int tDuration;

    public MeetTaskInfoBean(long tEndTime, int tDuration) {
        this.tEndTime = tEndTime;
        this.tDuration = tDuration;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public long gettEndTime() {
        return tEndTime;
    }

    public void settEndTime(long tEndTime) {
        this.tEndTime = tEndTime;
    }

    public int gettDuration() {
        return tDuration;
    }

    public void settDuration(int tDuration) {
        this.tDuration = tDuration;
    }
}
