package com.daltelor.entity;

import java.util.List;

public class MibiInfoBean {
    /**
     * 用户当前米币
     */
    private int mibiNum;
    /**
     * 用户当前转盘次数
     */
    private int giftNum;

    private List<MibiBean> listData;

    public int getMibiNum() {
        return mibiNum;
    }

    public void setMibiNum(int mibiNum) {
        this.mibiNum = mibiNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public List<MibiBean> getListData() {
        return listData;
    }

    public void setListData(List<MibiBean> listData) {
        this.listData = listData;
    }
}
