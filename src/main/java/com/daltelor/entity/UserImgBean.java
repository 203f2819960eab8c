/*
 * Serializable holder of one img string, null until setImg is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class UserImgBean implements Serializable {
    private String img;

    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
