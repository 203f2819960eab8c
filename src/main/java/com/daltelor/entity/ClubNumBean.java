/*
 * Two counters with getters and setters.
 */
package com.daltelor.entity;

/**
 * 功能:部落人数,动态人数
 */
public class ClubNumBean {

    // cnum: 总人数
    // jnum: 已加入人数
    int cnum;
    /**
     * Both fields are package-private, so code in this package can read or write them without
     * using the accessors.
     */
    int jnum;

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public int getJnum() {
        return jnum;
    }

    public void setJnum(int jnum) {
        this.jnum = jnum;
    }
}
