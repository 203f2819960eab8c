/*
 * Serializable summary of a user's red-packet record: counts and totals sent and received, a
 * best-luck count, an image and a page of per-packet rows in lists. It has no logic of its own;
 * each row builds its own display text in BonusRecordListBean.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class BonusRecordBean implements Serializable {

    private static final long serialVersionUID = -7030687951180296636L;

    /**
     * sNum : 已经发出的个数
     * sMoney: 已经发出去的总数
     * rNum : 已经收到的个数
     * rMoney : 已经收到的钱数
     */
    private int sNum;
    /**
     * Amounts are plain ints and nothing in this class scales or formats them.
     */
    private int sMoney;
    private int rNum;
    private int bestNum; // 手气最佳
    private int rMoney;
    private String img;
    private int totals;
    /**
     * Null until setLists is called. The getter hands back the stored list itself, so changes made
     * through it show up in this bean.
     */
    private List<BonusRecordListBean> lists;

    public int getBestNum() {
        return bestNum;
    }

    public void setBestNum(int bestNum) {
        this.bestNum = bestNum;
    }

    public int getrMoney() {
        return rMoney;
    }

    public void setrMoney(int rMoney) {
        this.rMoney = rMoney;
    }

    public int getrNum() {
        return rNum;
    }

    public void setrNum(int rNum) {
        this.rNum = rNum;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getsMoney() {
        return sMoney;
    }

    public void setsMoney(int sMoney) {
        this.sMoney = sMoney;
    }

    public int getsNum() {
        return sNum;
    }

    public void setsNum(int sNum) {
        this.sNum = sNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<BonusRecordListBean> getLists() {
        return lists;
    }

    public void setLists(List<BonusRecordListBean> lists) {
        this.lists = lists;
    }
}
