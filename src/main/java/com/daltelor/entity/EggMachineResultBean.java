/*
 * Serializable result of one draw: item id, icon path, description, creation time, gourd counts, a
 * cost value and whether the draw won. It only stores values.
 */
package com.daltelor.entity;

import java.io.Serializable;

/**
 * 功能:抽奖结果
 */

public class EggMachineResultBean implements Serializable{

    private static final long serialVersionUID = 283807575442115632L;
    private long id; //项目id
    private int goldGourd;
    private String ico;   //项目icon的路径
    private String grdescribe; //项目描述
    private long createTime; //创建时间
    /**
     * expend is a plain int; nothing in the class links it to gourd or goldGourd.
     */
    private int expend;
    private int gourd;    //葫芦个数
    /**
     * Defaults to false, so a bean whose result was never set reads as a losing draw.
     */
    private boolean result; //判断中奖还是未中奖

    public int getExpend() {
        return expend;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as result.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getGourd() {
        return gourd;
    }

    public void setGourd(int gourd) {
        this.gourd = gourd;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getGrdescribe() {
        return grdescribe;
    }

    public void setGrdescribe(String grdescribe) {
        this.grdescribe = grdescribe;
    }

    public int getGoldGourd() {
        return goldGourd;
    }

    public void setGoldGourd(int goldGourd) {
        this.goldGourd = goldGourd;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
