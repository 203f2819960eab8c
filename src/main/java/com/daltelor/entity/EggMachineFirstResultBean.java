/*
 * Wraps one int gourd, 0 until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class EggMachineFirstResultBean implements Serializable {
    private int gourd;

    public int getGourd() { return gourd; }
    public void setGourd(int gourd) { this.gourd = gourd; }
}
