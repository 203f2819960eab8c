package com.daltelor.entity;

import com.daltelor.utils.MoneyUtil;

public class MibiBean {
    /**
     * 0已获得	1未获得
     */
    private int isOdds;
    private String name;
    private int mibi;
    //单位分
    private int money;

    public MibiBean(int isOdds, String name, int mibi, int money) {
        this.isOdds = isOdds;
        this.name = name;
        this.mibi = mibi;
        this.money = money;
    }

    public int getIsOdds() {
        return isOdds;
    }

    public void setIsOdds(int isOdds) {
        this.isOdds = isOdds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMibi() {
        return mibi;
    }

    public void setMibi(int mibi) {
        this.mibi = mibi;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * 返回展示的价格
     */
    public String getShowMoney() {
        return MoneyUtil.getShowMoney(money);
    }
}
