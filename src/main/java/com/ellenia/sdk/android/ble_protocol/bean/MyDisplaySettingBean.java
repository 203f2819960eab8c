/*
 * Holds a brightness level and a brightness time as plain ints with getters, setters and a
 * toString. Neither value is range-checked, so negative or oversized numbers are stored as given.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDisplaySettingBean {

    public int brightnessLevel;
    public int brightnessTime;

    /**
     * Both parameters are ints, so passing them in swapped order still compiles.
     */
    public MyDisplaySettingBean(int brightnessLevel, int brightnessTime) {
        this.brightnessLevel = brightnessLevel;
        this.brightnessTime = brightnessTime;
    }

    public int getBrightnessLevel() {
        return brightnessLevel;
    }

    public int getBrightnessTime() {
        return brightnessTime;
    }

    public void setBrightnessLevel(int brightnessLevel) {
        this.brightnessLevel = brightnessLevel;
    }

    public void setBrightnessTime(int brightnessTime) {
        this.brightnessTime = brightnessTime;
    }

    @Override
    public String toString() {
        return "MyDisplaySettingBean{" +
                "brightnessLevel=" + brightnessLevel +
                ", brightnessTime=" + brightnessTime +
                '}';
    }
}
