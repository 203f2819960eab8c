package com.daltelor.entity;

import java.io.Serializable;

public class GameUnlockBean implements Serializable {
    private boolean isResult;

    public boolean isResult() { return isResult; }
    public void setResult(boolean isResult) { this.isResult = isResult; }
}
