/*
 * Wraps a single int, occur, which reads 0 until set.
 */
package com.daltelor.entity;

public class EggFirstBean {
    private int occur;

    public int getOccur() {
        return occur;
    }

    public void setOccur(int occur) {
        this.occur = occur;
    }
}
