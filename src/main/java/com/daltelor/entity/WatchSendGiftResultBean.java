package com.daltelor.entity;

import java.io.Serializable;

public class WatchSendGiftResultBean implements Serializable {
    private boolean isResult;
    private int code;

    public boolean isResult() { return isResult; }
    public void setResult(boolean isResult) { this.isResult = isResult; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
}
