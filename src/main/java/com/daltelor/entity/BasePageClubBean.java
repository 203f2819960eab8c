/*
 * Page wrapper holding a total count and two independent lists of ClubListBean, lists and
 * user_lists, each with its own getter and setter; setting one leaves the other untouched.
 */
package com.daltelor.entity;

import java.util.List;

public class BasePageClubBean {

    private int totals;
    private List<ClubListBean> lists;

    public List<ClubListBean> getUser_lists() {
        return user_lists;
    }

    public void setUser_lists(List<ClubListBean> user_lists) {
        this.user_lists = user_lists;
    }

    private List<ClubListBean> user_lists;

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public List<ClubListBean> getLists() {
        return lists;
    }

    public void setLists(List<ClubListBean> lists) {
        this.lists = lists;
    }
}
