/*
 * Holds the figures for one swim round: start time, duration, stroke style, distance, stroke
 * count, a SWOLF value and pace. Every field is filled by the seven-argument constructor and can
 * be changed through its setter. None is derived from another inside this class.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

/**
 * 游泳每一圈数据
 */

public class MySwimRoundBean {
    /**
     * 开始时间
     */
    public long beginTime;
    /**
     * 耗时
     */
    public int duration;
    /**
     * 泳姿
     */
    public int swimStyle;
    /**
     * 距离
     */
    public int distance;
    /**
     * 划水数
     */
    public int strokesTimes;
    /**
     * Stored exactly as passed; this class does not compute it from duration or strokesTimes.
     */
    public int SWOLF;
    /**
     * 配速
     */
    public float pace;

    /**
     * Six of the seven parameters are ints or a long in a row, so swapping duration, swimStyle,
     * distance or strokesTimes still compiles; callers must keep this order.
     */
    public MySwimRoundBean(long beginTime, int duration, int swimStyle, int distance, int strokesTimes, int SWOLF, float pace) {
        this.beginTime = beginTime;
        this.duration = duration;
        this.swimStyle = swimStyle;
        this.distance = distance;
        this.strokesTimes = strokesTimes;
        this.SWOLF = SWOLF;
        this.pace = pace;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * pace is the only float field and is stored as given, not worked out here from distance and
     * duration.
     */
    public float getPace() {
        return pace;
    }

    public int getSWOLF() {
        return SWOLF;
    }

    public int getStrokesTimes() {
        return strokesTimes;
    }

    public int getSwimStyle() {
        return swimStyle;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public void setSWOLF(int SWOLF) {
        this.SWOLF = SWOLF;
    }

    public void setStrokesTimes(int strokesTimes) {
        this.strokesTimes = strokesTimes;
    }

    public void setSwimStyle(int swimStyle) {
        this.swimStyle = swimStyle;
    }

    @Override
    public String toString() {
        return "MySwimRoundBean{" +
                "beginTime=" + beginTime +
                ", duration=" + duration +
                ", swimStyle=" + swimStyle +
                ", distance=" + distance +
                ", strokesTimes=" + strokesTimes +
                ", SWOLF=" + SWOLF +
                ", pace=" + pace +
                '}';
    }
}
