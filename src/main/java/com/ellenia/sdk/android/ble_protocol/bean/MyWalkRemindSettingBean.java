/*
 * Holds one walk-reminder setting: a begin hour, an end hour, a notify-enable flag and an int
 * device mode. Values come in through the one all-values constructor and are read or changed
 * through public fields or accessors. Nothing checks that the hours lie within a day or that
 * beginHour comes before endHour.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyWalkRemindSettingBean {
    @Override
    public String toString() {
        return "MyWalkRemindSettingBean{" +
                "beginHour=" + beginHour +
                ", endHour=" + endHour +
                ", deviceIsNotifyEnable=" + deviceIsNotifyEnable +
                ", deviceMode=" + deviceMode +
                '}';
    }

    public int beginHour;
    public int endHour;
    public boolean deviceIsNotifyEnable;

    public int getBeginHour() {
        return beginHour;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public int getEndHour() {
        return endHour;
    }

    public boolean isDeviceIsNotifyEnable() {
        return deviceIsNotifyEnable;
    }

    /**
     * deviceMode is a plain int; this class gives its values no meaning and passes them through
     * unchanged.
     */
    public int deviceMode;

    public MyWalkRemindSettingBean(int beginHour, int endHour, boolean deviceIsNotifyEnable, int deviceMode) {
        this.beginHour = beginHour;
        this.endHour = endHour;
        this.deviceIsNotifyEnable = deviceIsNotifyEnable;
        this.deviceMode = deviceMode;
    }

    public void setBeginHour(int beginHour) {
        this.beginHour = beginHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setDeviceIsNotifyEnable(boolean deviceIsNotifyEnable) {
        this.deviceIsNotifyEnable = deviceIsNotifyEnable;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }
}
