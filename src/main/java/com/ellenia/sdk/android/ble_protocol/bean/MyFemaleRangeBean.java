/*
 * Describes one time range of a female-health record, tagged with a type code and bounded by begin
 * and end timestamps held as primitive longs.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyFemaleRangeBean {
    /**
     * Type codes meant for the type field; the class itself never checks that a stored type
     * matches one of them.
     */
    public static int TYPE_MENSTRUAL = 1;
    public static int TYPE_PREGNANCY = 2;
    /**
     * 经期 = 1, 孕期 = 2
     */
    public int type;
    /**
     * 开始时间戳
     */
    public long beginDateTime;
    /**
     * 结束时间戳
     */
    public long endDateTime;

    /**
     * Stores the values as given, without checking that begin comes before end.
     */
    public MyFemaleRangeBean(int type, long beginDateTime, long endDateTime) {
        this.type = type;
        this.beginDateTime = beginDateTime;
        this.endDateTime = endDateTime;
    }

    public long getBeginDateTime() {
        return beginDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public int getType() {
        return type;
    }

    public void setBeginDateTime(long beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MyFemaleRangeBean{" +
                "type=" + type +
                ", beginDateTime=" + beginDateTime +
                ", endDateTime=" + endDateTime +
                '}';
    }
}
