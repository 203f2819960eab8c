/*
 * Carries a single boolean result, which is false until setResult is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GameUnlockBean implements Serializable {
    private boolean result;

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
}
