/*
 * Holds one pair of int amounts, gold and gourd, with plain accessors; `HoorooConfigListBean`
 * groups these into a list.
 */
package com.daltelor.entity;

public class HoorooBean {

    private int gold;
    private int gourd;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGourd() {
        return gourd;
    }

    public void setGourd(int gourd) {
        this.gourd = gourd;
    }

}
