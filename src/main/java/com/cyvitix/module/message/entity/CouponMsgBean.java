/*
 * Data holder for two string ids, couponMessageUId and receiveUId, each read and written only
 * through its getter and setter; both stay null until set.
 */
package com.cyvitix.module.message.entity;

public class CouponMsgBean {
    private String couponMessageUId;
    private String receiveUId;

    public String getCouponMessageUId() {
        return couponMessageUId;
    }

    public void setCouponMessageUId(String couponMessageUId) {
        this.couponMessageUId = couponMessageUId;
    }

    public String getReceiveUId() {
        return receiveUId;
    }

    public void setReceiveUId(String receiveUId) {
        this.receiveUId = receiveUId;
    }
}
