/*
 * Holds a total and a remaining storage size, both in KB, as plain mutable values with getters,
 * setters and a toString for logging.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class JLStorageInfo {
    public long totalSizeKB; //单位KB
    public long leftSizeKB; //单位KB

    public JLStorageInfo(long totalSizeKB, long leftSizeKB) {
        this.totalSizeKB = totalSizeKB;
        this.leftSizeKB = leftSizeKB;
    }

    /**
     * Nothing ties leftSizeKB to totalSizeKB: neither the constructor nor the setters check that
     * the remaining size stays at or below the total.
     */
    public long getLeftSizeKB() {
        return leftSizeKB;
    }

    public long getTotalSizeKB() {
        return totalSizeKB;
    }

    public void setLeftSizeKB(long leftSizeKB) {
        this.leftSizeKB = leftSizeKB;
    }

    public void setTotalSizeKB(long totalSizeKB) {
        this.totalSizeKB = totalSizeKB;
    }

    @Override
    public String toString() {
        return "JLStorageInfo{" +
                "totalSizeKB=" + totalSizeKB +
                ", leftSizeKB=" + leftSizeKB +
                '}';
    }
}
