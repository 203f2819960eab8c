package com.daltelor.entity;

import java.io.Serializable;

public class CheckPwdBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
