/*
 * Holds two unit switches, unitIsMetric and tempUnitIsC, as plain booleans with getters, setters
 * and a toString. Each flag is simply on or off; there is no third state.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDeviceUnitSettingBean {

    public boolean unitIsMetric;
    public boolean tempUnitIsC;

    public MyDeviceUnitSettingBean(boolean unitIsMetric, boolean tempUnitIsC) {
        this.unitIsMetric = unitIsMetric;
        this.tempUnitIsC = tempUnitIsC;
    }

    /**
     * The getter keeps the field's own "Is", which gives the name isTempUnitIsC.
     */
    public boolean isTempUnitIsC() {
        return tempUnitIsC;
    }

    public boolean isUnitIsMetric() {
        return unitIsMetric;
    }

    public void setTempUnitIsC(boolean tempUnitIsC) {
        this.tempUnitIsC = tempUnitIsC;
    }

    public void setUnitIsMetric(boolean unitIsMetric) {
        this.unitIsMetric = unitIsMetric;
    }

    @Override
    public String toString() {
        return "MyDeviceUnitSettingBean{" +
                "unitIsMetric=" + unitIsMetric +
                ", tempUnitIsC=" + tempUnitIsC +
                '}';
    }
}
