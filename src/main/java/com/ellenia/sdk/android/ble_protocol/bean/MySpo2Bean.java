/*
 * Holds one blood-oxygen reading: when it began, how many seconds it lasted and the measured
 * value.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MySpo2Bean {
    /**
     * 开始时间戳
     */
    public long beginTime;
    /**
     * 持续时间 秒
     */
    public int durationSecond;
    /**
     * 血氧值
     */
    public int spo2;

    /**
     * Takes the duration in seconds; nothing checks that it is non-negative or that spo2 falls in
     * any range.
     */
    public MySpo2Bean(long beginTime, int durationSecond, int spo2) {
        this.beginTime = beginTime;
        this.durationSecond = durationSecond;
        this.spo2 = spo2;
    }


    public long getBeginTime() {
        return beginTime;
    }

    /**
     * durationSecond is an int, so a duration is capped at Integer.MAX_VALUE seconds.
     */
    public int getDurationSecond() {
        return durationSecond;
    }

    public int getSpo2() {
        return spo2;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDurationSecond(int durationSecond) {
        this.durationSecond = durationSecond;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    /**
     * Prints the raw numbers only, with no units.
     */
    @Override
    public String toString() {
        return "MySpo2Bean{" +
                "beginTime=" + beginTime +
                ", durationSecond=" + durationSecond +
                ", spo2=" + spo2 +
                '}';
    }
}
