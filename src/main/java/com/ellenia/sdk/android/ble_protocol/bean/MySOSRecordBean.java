/*
 * Holds one SOS record: a timestamp and a status code meant to match one of the two constants
 * declared in this class.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

/**
 * SOS记录时间点
 */

public class MySOSRecordBean {
    /**
     * 未连接
     */
    public static final int STATUS_UN_CONNECTED = 0;
    /**
     * 激活SOS
     */
    public static final int STATUS_ACTIVE_SOS = 1;
    /**
     * 记录时间
     */
    public long dateTime;
    /**
     * 状态，见上面定义
     */
    public int status;

    /**
     * Stores status as a plain int without checking it against STATUS_UN_CONNECTED or
     * STATUS_ACTIVE_SOS.
     */
    public MySOSRecordBean(long dateTime, int status) {
        this.dateTime = dateTime;
        this.status = status;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints status as its raw number, not the constant name.
     */
    @Override
    public String toString() {
        return "MySOSRecordBean{" +
                "dateTime=" + dateTime +
                ", status=" + status +
                '}';
    }
}
