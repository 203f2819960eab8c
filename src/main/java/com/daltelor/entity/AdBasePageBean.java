/*
 * Generic page of results: an int count in totals and the page items of type T in lists, which
 * default to 0 and null until set.
 */
package com.daltelor.entity;

import java.util.List;

/** 弹窗广告分页 */
public class AdBasePageBean<T> {
    private int totals;
    private List<T> lists;

    public int getTotals() { return totals; }
    public void setTotals(int totals) { this.totals = totals; }
    public List<T> getLists() { return lists; }
    public void setLists(List<T> lists) { this.lists = lists; }
}
