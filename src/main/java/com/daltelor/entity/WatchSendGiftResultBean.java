/*
 * Serializable holder of a boolean result and an int code; the boolean getter is named isResult,
 * the bean naming rule for booleans.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class WatchSendGiftResultBean implements Serializable {
    private boolean result;
    private int code;

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
}
