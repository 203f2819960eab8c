/*
 * Holds totals for steps, calories and distance in metres, with steps as a long and the other two
 * as floats.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MySummaryDataBean {
    /**
     * 步数
     */
    public long totalStep;
    /**
     * 消耗热量
     */
    public float totalCal;
    /**
     * 距离，单位米
     */
    public float distanceM;

    /**
     * Stores the three totals as passed; no check keeps them non-negative.
     */
    public MySummaryDataBean(long totalStep, float totalCal, float distanceM) {
        this.totalStep = totalStep;
        this.totalCal = totalCal;
        this.distanceM = distanceM;
    }

    /**
     * Distance is in metres; callers wanting kilometres divide by 1000, so 2500.0 becomes 2.5.
     */
    public float getDistanceM() {
        return distanceM;
    }

    public float getTotalCal() {
        return totalCal;
    }

    public long getTotalStep() {
        return totalStep;
    }

    public void setDistanceM(float distanceM) {
        this.distanceM = distanceM;
    }

    public void setTotalCal(float totalCal) {
        this.totalCal = totalCal;
    }

    public void setTotalStep(long totalStep) {
        this.totalStep = totalStep;
    }

    @Override
    public String toString() {
        return "MySummaryDataBean{" +
                "totalStep=" + totalStep +
                ", totalCal=" + totalCal +
                ", distanceM=" + distanceM +
                '}';
    }
}
