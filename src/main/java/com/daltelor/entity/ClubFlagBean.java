/*
 * Pairs a flag id with a resId; unlike most beans here it does not implement Serializable, so Java
 * serialization cannot write it.
 */
package com.daltelor.entity;

/** 圈子旗帜: id and its picture */
public class ClubFlagBean {
    private int id;
    private int resId;

    public ClubFlagBean() {
    }

    public ClubFlagBean(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
}
