/*
 * Generic page wrapper pairing a list of items of type T with a total count and two integer
 * values, money and lord_uid, all set and read through plain accessors.
 */
package com.daltelor.entity;

import java.util.List;

public class BasePageBean<T> {

    private int money;
    private int lord_uid;
    private int totals;
    private List<T> lists;

    public List<T> getLists() {
        return lists;
    }

    /**
     * Stores the given list reference as is, without copying.
     */
    public void setLists(List<T> lists) {
        this.lists = lists;
    }


    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getLord_uid() {
        return lord_uid;
    }

    public void setLord_uid(int lord_uid) {
        this.lord_uid = lord_uid;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }
}
