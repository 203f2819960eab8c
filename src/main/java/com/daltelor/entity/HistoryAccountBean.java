/*
 * Holds a phone string and an image URL string for one entry; both are null until their setters
 * run.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 登录过的账号 */
public class HistoryAccountBean implements Serializable {
    private String phone;
    private String imageUrl;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
