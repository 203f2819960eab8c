package com.daltelor.entity;

import java.io.Serializable;

/** 验证码发送结果 */
public class GetCodeBean implements Serializable {
    private String code;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
