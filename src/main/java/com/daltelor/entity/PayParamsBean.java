package com.daltelor.entity;

import java.io.Serializable;

public class PayParamsBean implements Serializable {
    private static final long serialVersionUID = 5089655081835347812L;
    /**
     * 支付类型 1充值 2红包
     */
    private int payType;
    /**
     * 支付方式
     */
    private int type;
    private int isSetingPwd;
    private int isBingAlipay;
    /**
     * 优惠活动id
     */
    private int activityId;
    private int storeID;

    /**
     * 支付框标题
     */
    private String title;
    /**
     * 余额
     */
    private int balance;
    /**
     * 实际支付分
     */
    private int money;
    /**
     * 折扣分
     */
    private int discountMoney;
    private int mibiMoney;
    /**
     * 优惠券张数
     */
    private int couponNum;

    /**
     * 支付开始时间
     */
    private long payStartTime;

    public int getStoreID() {
        return storeID;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getMibiMoney() {
        return mibiMoney;
    }

    public void setMibiMoney(int mibiMoney) {
        this.mibiMoney = mibiMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(long payStartTime) {
        this.payStartTime = payStartTime;
    }

    public int getIsSetingPwd() {
        return isSetingPwd;
    }

    public void setIsSetingPwd(int isSetingPwd) {
        this.isSetingPwd = isSetingPwd;
    }

    public int getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(int discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getIsBingAlipay() {
        return isBingAlipay;
    }

    public void setIsBingAlipay(int isBingAlipay) {
        this.isBingAlipay = isBingAlipay;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
