package com.daltelor.entity;

/** 验证码发送结果 (result: the code was sent) */
public class GetCodeBean extends BaseResultBean {
    private String code;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
