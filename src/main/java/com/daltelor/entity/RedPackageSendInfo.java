package com.daltelor.entity;

import java.io.Serializable;

public class RedPackageSendInfo implements Serializable {
    /**
     * 红包描述 type为 2时有值，type为3时为空
     */
    private String redDesc;
    /**
     * 支付口令,usertype为2时有值
     */
    private String dealCode = "";
    private int totalMoney;
    private String muid;
    private int amount;
    /**
     * 0 未设 1已设
     */
    private int setPwd;

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(String redDesc) {
        this.redDesc = redDesc;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public int getSetPwd() {
        return setPwd;
    }

    public void setSetPwd(int setPwd) {
        this.setPwd = setPwd;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }
}
