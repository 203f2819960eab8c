/*
 * Holds the watch's toggle settings, each as an int rather than a boolean and each 0 until set,
 * with plain accessors and no validation.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class WatchSettingBean implements Serializable {

    /**
     * Keep this unchanged so that instances serialized earlier can still be read.
     */
    private static final long serialVersionUID = -7676420028951737703L;

    /**
     * Because these fields are ints, they accept any value; which numbers mean on or off is left
     * to the code that sets and reads them.
     */
    private int lowPower; //低电提醒
    private int antiLose;  //防丢失
    private int liftUpTheScreen; //是否抬腕亮屏
    private int heatAuto; //心率自动侧量
    private int writhing; // 是否支持来电振动提醒

    public int getLowPower() {
        return lowPower;
    }

    public void setLowPower(int lowPower) {
        this.lowPower = lowPower;
    }

    public int getAntiLose() {
        return antiLose;
    }

    public void setAntiLose(int antiLose) {
        this.antiLose = antiLose;
    }

    public int getLiftUpTheScreen() {
        return liftUpTheScreen;
    }

    public void setLiftUpTheScreen(int liftUpTheScreen) {
        this.liftUpTheScreen = liftUpTheScreen;
    }

    public int getHeatAuto() {
        return heatAuto;
    }

    public void setHeatAuto(int heatAuto) {
        this.heatAuto = heatAuto;
    }

    public int getWrithing() {
        return writhing;
    }

    /**
     * 是否支持来电振动提醒
     */
    public void setWrithing(int writhing) {
        this.writhing = writhing;
    }
}
