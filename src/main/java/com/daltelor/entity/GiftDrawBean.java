/*
 * Serializable record of one gift claim: the claimant, the gift with its image, price and count,
 * the required coin amount, the order number, the claim time, and a status code in isConvert.
 * Every field has a plain getter and setter with no checks, so values stay exactly as set.
 */
package com.daltelor.entity;

import java.io.Serializable;

@SuppressWarnings("unused")
public class GiftDrawBean implements Serializable {


    private static final long serialVersionUID = 7785253508019535608L;

    private int isConvert; //0-申领中，1-已兑换，2-已申领
    /**
     * Kept as text; nothing here parses or validates it.
     */
    private String time;   //领取时间

    private String giftImg;
    /**
     * giftPrice and mibinum are separate ints, and nothing here derives one from the other.
     */
    private int giftPrice;
    private String giftName;
    private int mibinum;  //需要币值
    /**
     * Count of this gift in the claim; with no range check, zero or negative values are stored as
     * given.
     */
    private int giftNum;
    private int uid;   //领取人id
    private String nickname;
    private String tradeNo;  //订单编号

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getMibinum() {
        return mibinum;
    }

    public void setMibinum(int mibinum) {
        this.mibinum = mibinum;
    }

    public int getIsConvert() {
        return isConvert;
    }

    public void setIsConvert(int isConvert) {
        this.isConvert = isConvert;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
