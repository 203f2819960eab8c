/*
 * Serializable holder pairing an int under the field name Jump with a message string, each exposed
 * through a plain getter and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class ExploreStatusBean  implements Serializable {

    private static final long serialVersionUID = -7030687951180296636L;
    private int Jump;
    private String msg;

    public int getJump() {
        return Jump;
    }

    public void setJump(int jump) {
        Jump = jump;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
