/*
 * Holds one raw sensor sample for a workout: a timestamp, a sport name and x, y and z readings for
 * acc, gygo and mag. The constructor sets only the timestamp and name. Each sensor group stays
 * null until its setAcc, setGygo or setMag call, so any mix of groups may be present. Getters
 * return the boxed Float values, which may be null.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class WorkoutRawDataBean {

    public long dateTime;
    // 运动模式
    public String sportName;

    // 加速度
    public Float accX;
    public Float accY;
    public Float accZ;

    // 陀螺仪
    public Float gygoX;
    public Float gygoY;
    public Float gygoZ;

    // 地磁
    public Float magX;
    public Float magY;
    public Float magZ;

    public WorkoutRawDataBean(long dateTime, String sportName) {
        this.dateTime = dateTime;
        this.sportName = sportName;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getSportName() {
        return sportName;
    }

    public Float getAccX() {
        return accX;
    }

    public Float getAccY() {
        return accY;
    }

    public Float getAccZ() {
        return accZ;
    }

    public Float getGygoX() {
        return gygoX;
    }

    public Float getGygoY() {
        return gygoY;
    }

    public Float getGygoZ() {
        return gygoZ;
    }

    public Float getMagX() {
        return magX;
    }

    public Float getMagY() {
        return magY;
    }

    public Float getMagZ() {
        return magZ;
    }

    /**
     * Each setter takes primitive floats and autoboxes them, so after one call all three axes of
     * that group are non-null together; calling it again overwrites all three.
     */
    public void setAcc(float x, float y, float z) {
        this.accX = x;
        this.accY = y;
        this.accZ = z;
    }

    public void setGygo(float x, float y, float z) {
        this.gygoX = x;
        this.gygoY = y;
        this.gygoZ = z;
    }

    public void setMag(float x, float y, float z) {
        this.magX = x;
        this.magY = y;
        this.magZ = z;
    }

    @Override
    public String toString() {
        // Sensor groups that were never set print as null, as in accX=null, and sportName is
        // wrapped in single quotes.
        return "WorkoutRawDataBean{" +
                "dateTime=" + dateTime +
                ", sportName='" + sportName + '\'' +
                ", accX=" + accX +
                ", accY=" + accY +
                ", accZ=" + accZ +
                ", gygoX=" + gygoX +
                ", gygoY=" + gygoY +
                ", gygoZ=" + gygoZ +
                ", magX=" + magX +
                ", magY=" + magY +
                ", magZ=" + magZ +
                '}';
    }
}
