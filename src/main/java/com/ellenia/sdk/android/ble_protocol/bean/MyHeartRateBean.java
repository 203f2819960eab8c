/*
 * Holds one heart-rate sample: a timestamp, a bpm value and a type code meant to match one of the
 * two constants declared here.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyHeartRateBean {
    /**
     * 24小时心率
     */
    public static final int TYPE_24_HR = 1;
    /**
     * 静息心率
     */
    public static final int TYPE_STATIC_HR = 2;
    /**
     * Sample timestamp; toString prints it as the raw number.
     */
    public long dateTime;
    /**
     * 心率bpm
     */
    public int bpm;
    /**
     * 心率类型，见上面定义
     */
    public int type;

    /**
     * Takes type as a plain int, so nothing limits it to TYPE_24_HR or TYPE_STATIC_HR, and bpm is
     * not range-checked.
     */
    public MyHeartRateBean(long dateTime, int bpm, int type) {
        this.dateTime = dateTime;
        this.bpm = bpm;
        this.type = type;
    }

    public int getBpm() {
        return bpm;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MyHeartRateBean{" +
                "dateTime=" + dateTime +
                ", bpm=" + bpm +
                ", type=" + type +
                '}';
    }
}
