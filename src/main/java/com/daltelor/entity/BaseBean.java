package com.daltelor.entity;

/**
 * 接口返回的外层: code, msg and the payload. Only {@link #SUCCESS} carries a usable payload;
 * RxHelper.handleResult turns any other code into a ServerException holding this bean.
 */
public class BaseBean<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() { return code == SUCCESS; }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
