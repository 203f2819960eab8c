package com.ellenia.sdk.android.ble_protocol.bean;

/**
 * One stretch of the sleep curve: a sleep status and how many minutes it lasted.
 */
public class MySleepIntervalBean {
    public int type;
    public int time;

    public MySleepIntervalBean(int type, int time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
