/*
 * Holds one temperature sample taken at a timestamp: a shell, a body and an environment value, all
 * floats.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyTempDataBean {

    /**
     * Shell temperature as a float; this class fixes no unit for it.
     */
    public float shellTemp;
    public float bodyTemp;
    public float envTemp;
    public long dateTime;

    /**
     * Three float parameters in a row take shell, body and environment in that order; swapping
     * them still compiles, so callers must follow it.
     */
    public MyTempDataBean(float shellTemp, float bodyTemp, float envTemp, long dateTime) {
        this.shellTemp = shellTemp;
        this.bodyTemp = bodyTemp;
        this.envTemp = envTemp;
        this.dateTime = dateTime;
    }

    public float getBodyTemp() {
        return bodyTemp;
    }

    public long getDateTime() {
        return dateTime;
    }

    public float getEnvTemp() {
        return envTemp;
    }

    public float getShellTemp() {
        return shellTemp;
    }

    public void setBodyTemp(float bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setEnvTemp(float envTemp) {
        this.envTemp = envTemp;
    }

    public void setShellTemp(float shellTemp) {
        this.shellTemp = shellTemp;
    }

    @Override
    public String toString() {
        return "MyTempDataBean{" +
                "shellTemp=" + shellTemp +
                ", bodyTemp=" + bodyTemp +
                ", envTemp=" + envTemp +
                ", dateTime=" + dateTime +
                '}';
    }
}
