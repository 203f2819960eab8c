/*
 * Holds one nap-sleep raw sample: a timestamp, a realActivate value and two groups of optional
 * noWearCount, heartMedian and standardDiff values. The two-argument constructor sets only the
 * timestamp and realActivate, leaving all six Integer fields null. The eight-argument constructor
 * sets every field. There are no setters, but the fields are public.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class NapSleepRawBean {
    public long dateTime;
    public int realActivate;
    /**
     * Boxed Integer lets null mark an absent value; unboxing a null getter result into an int
     * throws a NullPointerException.
     */
    public Integer noWearCount1;
    public Integer heartMedian1;
    public Integer standardDiff1;
    public Integer noWearCount2;
    public Integer heartMedian2;
    public Integer standardDiff2;

    public NapSleepRawBean(long dateTime, int realActivate) {
        this.dateTime = dateTime;
        this.realActivate = realActivate;
    }

    public NapSleepRawBean(long dateTime, int realActivate, Integer noWearCount1, Integer heartMedian1, Integer standardDiff1, Integer noWearCount2, Integer heartMedian2, Integer standardDiff2) {
        this.dateTime = dateTime;
        this.realActivate = realActivate;
        this.noWearCount1 = noWearCount1;
        this.heartMedian1 = heartMedian1;
        this.standardDiff1 = standardDiff1;
        this.noWearCount2 = noWearCount2;
        this.heartMedian2 = heartMedian2;
        this.standardDiff2 = standardDiff2;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getRealActivate() {
        return realActivate;
    }

    public Integer getNoWearCount1() {
        return noWearCount1;
    }

    public Integer getHeartMedian1() {
        return heartMedian1;
    }

    public Integer getStandardDiff1() {
        return standardDiff1;
    }

    public Integer getNoWearCount2() {
        return noWearCount2;
    }

    public Integer getHeartMedian2() {
        return heartMedian2;
    }

    public Integer getStandardDiff2() {
        return standardDiff2;
    }

    @Override
    public String toString() {
        // Null Integer fields print as null, so an instance from the two-argument constructor
        // shows noWearCount1=null and likewise for the other five.
        return "NapSleepRawBean{" +
                "dateTime=" + dateTime +
                ", realActivate=" + realActivate +
                ", noWearCount1=" + noWearCount1 +
                ", heartMedian1=" + heartMedian1 +
                ", standardDiff1=" + standardDiff1 +
                ", noWearCount2=" + noWearCount2 +
                ", heartMedian2=" + heartMedian2 +
                ", standardDiff2=" + standardDiff2 +
                '}';
    }
}
