/*
 * Serializable login result from a code check: it inherits everything from LoginInfoBean and adds
 * a transit code, an external social account type and id, a refreshed password and a city.
 */
package com.daltelor.entity;

import com.lib_base.bean.LoginInfoBean;

import java.io.Serializable;

public class CheckCodeBean extends LoginInfoBean implements Serializable{

    /**
     * transitCode: 当省市为空时，才有值
     * externalType: 当省市为空时，才有值 社交类型
     * externalId: 当省市为空时，才有值 社交id
     * pwd: 刷新后返回的密码
     * city: 市
     */
    private static final long serialVersionUID = -5986312137124456137L;
    private String transitCode;
    /**
     * externalType is an int, so it reads 0 when it is never set.
     */
    private int externalType;
    private String externalId;
    /**
     * Stored as given; nothing in this class transforms or clears it.
     */
    private String pwd;
    private String city;

    public String getTransitCode() {
        return transitCode;
    }

    public void setTransitCode(String transitCode) {
        this.transitCode = transitCode;
    }

    public int getExternalType() {
        return externalType;
    }

    public void setExternalType(int externalType) {
        this.externalType = externalType;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
