/*
 * Holds one heart-rate sample: the source MAC, a time value in dateTimeMs and the bmp value, with
 * plain getters and setters.
 */
package com.android.ble.bean;

public class HeartRateMonitorBean {
    public String mac;
    public long dateTimeMs;
    public int bmp;

    /**
     * Leaves mac null and both numbers at 0 until the setters run.
     */
    public HeartRateMonitorBean() {

    }

    /**
     * The dateTime argument is stored in dateTimeMs, and toString prints that field under the
     * label dateTime.
     */
    public HeartRateMonitorBean(String mac, long dateTime, int bmp) {
        this.mac = mac;
        this.dateTimeMs = dateTime;
        this.bmp = bmp;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getDateTimeMs() {
        return dateTimeMs;
    }

    public void setDateTimeMs(long dateTimeMs) {
        this.dateTimeMs = dateTimeMs;
    }

    public int getBmp() {
        return bmp;
    }

    public void setBmp(int bmp) {
        this.bmp = bmp;
    }

    @Override
    public String toString() {
        return "HeartRateMonitorBean{" +
                "mac='" + mac + '\'' +
                ", dateTime=" + dateTimeMs +
                ", bmp=" + bmp +
                '}';
    }
}
