/*
 * Wraps a single int count, which stays 0 until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 支付密码错误: the tries left today */
public class CheckPwdBean implements Serializable {
    private int count;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
