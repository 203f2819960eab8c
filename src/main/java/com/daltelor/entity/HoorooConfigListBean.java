/*
 * Pairs a single gold amount with a list of `HoorooBean` entries. The list accessors are named
 * `getListData` and `setListData`, while the field itself is listdata.
 */
package com.daltelor.entity;

import java.util.List;

public class HoorooConfigListBean {

    private int gold;
    private List<HoorooBean> listdata;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public List<HoorooBean> getListData() {
        return listdata;
    }

    public void setListData(List<HoorooBean> listdata) {
        this.listdata = listdata;
    }
}
