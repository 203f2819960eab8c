/*
 * Describes one alarm as a Serializable bean: an id, a time of day, a mode number and enable,
 * delete and AI flags. Identity is the id alone, so hashed or compared collections treat two beans
 * with the same id as one alarm even when their times differ.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

import java.io.Serializable;

public class MyAlarmBean implements Serializable {

    public int id;
    public int hour; // 0~23
    public int minute; // 0~59
    public int alarmMode;
    public boolean isEnable;
    /**
     * No constructor sets isDelete or isAIAlarm, so both start false until their setters run.
     */
    public boolean isDelete;
    public boolean isAIAlarm;

    public MyAlarmBean(int id, int hour, int minute, int alarmMode, boolean isEnable) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.alarmMode = alarmMode;
        this.isEnable = isEnable;
    }

    /**
     * Leaves id at its default 0. Every bean built this way equals every other one built this way
     * until setId gives it a distinct id.
     */
    public MyAlarmBean(int hour, int minute, int alarmMode, boolean isEnable) {
        this.hour = hour;
        this.minute = minute;
        this.alarmMode = alarmMode;
        this.isEnable = isEnable;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MyAlarmBean))
            return false;

        MyAlarmBean alarmBean = (MyAlarmBean) obj;

        // Only ids are compared. For example, alarm id 3 at 07:00 equals alarm id 3 at 22:30.
        return this.getId() == alarmBean.getId();
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps hashing consistent with equals.
        return getId();
    }

    public int getAlarmMode() {
        return alarmMode;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isAIAlarm() {
        return isAIAlarm;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Returns this, so the flag can be set in a chain right after a constructor call; the other
     * setters return void.
     */
    public MyAlarmBean setAIAlarm(boolean AIAlarm) {
        isAIAlarm = AIAlarm;
        return this;
    }

    public void setAlarmMode(int alarmMode) {
        this.alarmMode = alarmMode;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        return "MyAlarmBean{" +
                "id=" + id +
                ", hour=" + hour +
                ", minute=" + minute +
                ", alarmMode=" + alarmMode +
                ", isEnable=" + isEnable +
                ", isDelete=" + isDelete +
                ", isAIAlarm=" + isAIAlarm +
                '}';
    }
}
