package com.daltelor.entity;

public class ClubFlagBean {
    private int type;
    private int resId;

    public ClubFlagBean() {
    }

    public ClubFlagBean(int type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
}
