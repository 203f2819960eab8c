/*
 * Holds one usage report record: a timestamp, screen, tp and vibrator durations and counts, a MAC
 * address string and an isReport flag. Every field is public and also has a getter and setter, so
 * callers can read or change values either way, with no checks or copying in between. The only
 * constructor takes all nine values, so every instance starts from values the caller supplies.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyUsageReportBean {
    public long dateTime;

    public int getScreenDuration() {
        return screenDuration;
    }

    public int getScreenTimes() {
        return screenTimes;
    }

    public int getTpDuration() {
        return tpDuration;
    }

    public long getTpTimes() {
        return tpTimes;
    }

    /**
     * These zero initializers never survive construction, because the only constructor assigns
     * every one of these fields from its arguments.
     */
    public int screenDuration = 0;
    public int screenTimes = 0;
    public int tpDuration = 0;
    /**
     * tpTimes is a long while the other counters are int, so its getter, setter and constructor
     * parameter use long as well.
     */
    public long tpTimes = 0;
    public int vibratorDuration;
    public int vibratorTimes;
    /**
     * macAddr is stored exactly as given; nothing here checks its format or whether it is null.
     */
    public String macAddr;

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getMacAddr() {
        return macAddr;
    }

    @Override
    public String toString() {
        // String concatenation turns a null macAddr into the text null inside the quotes, giving
        // macAddr='null'.
        return "MyUsageReportBean{" +
                "dateTime=" + dateTime +
                ", screenDuration=" + screenDuration +
                ", screenTimes=" + screenTimes +
                ", tpDuration=" + tpDuration +
                ", tpTimes=" + tpTimes +
                ", vibratorDuration=" + vibratorDuration +
                ", vibratorTimes=" + vibratorTimes +
                ", macAddr='" + macAddr + '\'' +
                ", isReport=" + isReport +
                '}';
    }

    /**
     * The field shares its name with the isReport() getter, which Java allows because fields and
     * methods are looked up separately; setReport is the method that writes it.
     */
    public boolean isReport;

    /**
     * Parameters map one-to-one onto the fields with no validation or defaulting, so argument
     * order decides which counter gets which value.
     */
    public MyUsageReportBean(long dateTime, int screenDuration, int screenTimes, int tpDuration, long tpTimes, int vibratorDuration, int vibratorTimes, String macAddr, boolean isReport) {
        this.dateTime = dateTime;
        this.screenDuration = screenDuration;
        this.screenTimes = screenTimes;
        this.tpDuration = tpDuration;
        this.tpTimes = tpTimes;
        this.vibratorDuration = vibratorDuration;
        this.vibratorTimes = vibratorTimes;
        this.macAddr = macAddr;
        this.isReport = isReport;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setScreenDuration(int screenDuration) {
        this.screenDuration = screenDuration;
    }

    public void setScreenTimes(int screenTimes) {
        this.screenTimes = screenTimes;
    }

    public void setTpDuration(int tpDuration) {
        this.tpDuration = tpDuration;
    }

    public void setTpTimes(long tpTimes) {
        this.tpTimes = tpTimes;
    }

    public int getVibratorDuration() {
        return vibratorDuration;
    }

    public void setVibratorDuration(int vibratorDuration) {
        this.vibratorDuration = vibratorDuration;
    }

    public int getVibratorTimes() {
        return vibratorTimes;
    }

    public void setVibratorTimes(int vibratorTimes) {
        this.vibratorTimes = vibratorTimes;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }
}
