/*
 * Carries the settings of a red packet to be sent: location, remarks, swing conditions, packet
 * count and type, payment details and the receiving users. It only stores values, and no setter
 * validates or converts its input. It is Serializable, so the whole set of settings can be written
 * out and restored as one object.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class SendRedPacketBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; changing it
     * breaks that.
     */
    private static final long serialVersionUID = 6179919296861678911L;

    private String address;
    /**
     * Coordinates are kept as text, so any numeric parsing or formatting is left to whoever reads
     * or writes them.
     */
    private String latitude; //纬度
    private String longitude;//经度
    private String remarks; //备注
    private int swingTime; //摇动时限
    private int swingType; //摇动模式
    /**
     * Counts and money are plain ints with no bound checks here, so zero or negative values pass
     * through unchanged.
     */
    private int bunusNum; //红包数量
    private int bunusType; //红包类型
    private int swingCount; //摇动步数
    private int payMoney; //支付金额
    private int payType; //支付方式
    private int isOpne; // 是否需要解锁
    /**
     * This is a single string, not a list: several uids must be joined with commas before
     * setListUid is called, and readers must split the string back apart.
     */
    private String listUid; //接受用户uid 列表 (用逗号分隔)
    private String code; //支付码

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getBunusType() {
        return bunusType;
    }

    public void setBunusType(int bunusType) {
        this.bunusType = bunusType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getBunusNum() {
        return bunusNum;
    }

    public void setBunusNum(int bunusNum) {
        this.bunusNum = bunusNum;
    }

    public int getSwingTime() {
        return swingTime;
    }

    public void setSwingTime(int swingTime) {
        this.swingTime = swingTime;
    }

    public int getSwingType() {
        return swingType;
    }

    public void setSwingType(int swingType) {
        this.swingType = swingType;
    }

    public int getSwingCount() {
        return swingCount;
    }

    public void setSwingCount(int swingCount) {
        this.swingCount = swingCount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsOpne() {
        return isOpne;
    }

    public void setIsOpne(int isOpne) {
        this.isOpne = isOpne;
    }

    public String getListUid() {
        return listUid;
    }

    public void setListUid(String listUid) {
        this.listUid = listUid;
    }
}
