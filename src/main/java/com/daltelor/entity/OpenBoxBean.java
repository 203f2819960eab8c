package com.daltelor.entity;

public class OpenBoxBean extends BaseResultBean {
    private int mibi;
    private int gourd;
    private int exp;

    public OpenBoxBean(boolean status) {
        super(status);
    }

    public int getMibi() {
        return mibi;
    }

    public void setMibi(int mibi) {
        this.mibi = mibi;
    }

    public int getGourd() {
        return gourd;
    }

    public void setGourd(int gourd) {
        this.gourd = gourd;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }
}
