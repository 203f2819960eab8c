/*
 * Holds a step count and calories for one timestamp, with calories as a float so fractional values
 * survive.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyStepCalDataBean {
    /**
     * 步数
     */
    public int step;
    /**
     * 消耗热量
     */
    public float cal;
    /**
     * 时间戳
     */
    public long dateTime;

    /**
     * Argument order is step, cal, dateTime; all three are stored unchecked.
     */
    public MyStepCalDataBean(int step, float cal, long dateTime) {
        this.step = step;
        this.cal = cal;
        this.dateTime = dateTime;
    }

    public float getCal() {
        return cal;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getStep() {
        return step;
    }

    public void setCal(float cal) {
        this.cal = cal;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * cal prints through float-to-string conversion, so a value such as 12 appears as 12.0.
     */
    @Override
    public String toString() {
        return "MyStepCalDataBean{" +
                "step=" + step +
                ", cal=" + cal +
                ", dateTime=" + dateTime +
                '}';
    }
}
