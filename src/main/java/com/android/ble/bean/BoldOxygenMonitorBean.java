/*
 * Holds one reading of spo2, heartRate and pi as nullable boxed values, plus static values that
 * the comments mark as invalid for each field.
 */
package com.android.ble.bean;

public class BoldOxygenMonitorBean {
    public Integer spo2;
    public Integer heartRate;
    public Double pi;
    public static int spo2InvalidValue = 0x7F; //spo2无效值
    public static int heartRateInvalidValue = 0xFF; //心率无效值
    public static int piInvalidValue = 0xFF; //pi无效值

    @Override
    public String toString() {
        return "BoldOxygenMonitorBean{" +
                "spo2=" + spo2 +
                ", heartRate=" + heartRate +
                ", pi=" + pi +
                '}';
    }
}
