/*
 * Carries the summary of one exercise session: type, begin and end times, calorie and heart-rate
 * figures, valid duration and a linked MyExerciseBean. The constructor fills eight of these, while
 * the heart-rate curve and the auto-recognize value are set only through their setters. Boxed
 * fields can be null, and toString prints each such field as the text null.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

import java.util.TreeMap;

public class MyExerciseReportBean {
    /**
     * 运动类型
     */
    public String type;
    /**
     * 开始时间
     */
    public Long beginTime;
    /**
     * 结束时间
     */
    public Long endTime;
    /**
     * 运动消耗热量
     */
    public Integer calorie;
    /**
     * 心率最高值
     */
    public Integer maxHeartRate;
    /**
     * 心率平均值
     */
    public Integer avgHeartRate;

    /**
     * 心率曲线
     */
    public TreeMap<Integer, Integer> heartRateCurve;
    /**
     * 有效运动时长
     */
    public Integer validExerciseDuration;
    /**
     * 是否自动识别
     */
    public int autoRecognize;

    /**
     * Linked MyExerciseBean object for this report; the field keeps the reference it is given, so
     * later changes to that object show through here.
     */
    public MyExerciseBean exercise;

    /**
     * Leaves heartRateCurve null and autoRecognize at 0 until their setters run, so readers of
     * getHeartRateCurve must handle null.
     */
    public MyExerciseReportBean(String type, Long beginTime, Long endTime, Integer calorie, Integer maxHeartRate,
                                Integer avgHeartRate, Integer validExerciseDuration, MyExerciseBean exercise) {
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.calorie = calorie;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
        this.validExerciseDuration = validExerciseDuration;
        this.exercise = exercise;
    }

    public int getAutoRecognize() {
        return autoRecognize;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Integer getCalorie() {
        return calorie;
    }

    public Long getEndTime() {
        return endTime;
    }

    public MyExerciseBean getExercise() {
        return exercise;
    }

    /**
     * Returns the map held in the field itself; since it is a TreeMap, iteration runs in ascending
     * key order.
     */
    public TreeMap<Integer, Integer> getHeartRateCurve() {
        return heartRateCurve;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public String getType() {
        return type;
    }

    public Integer getValidExerciseDuration() {
        return validExerciseDuration;
    }

    /**
     * autoRecognize is a primitive int, so unlike the boxed fields it can't be null and reads 0
     * when never set.
     */
    public void setAutoRecognize(int autoRecognize) {
        this.autoRecognize = autoRecognize;
    }

    public void setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExercise(MyExerciseBean exercise) {
        this.exercise = exercise;
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to it are seen by
     * this report and by toString.
     */
    public void setHeartRateCurve(TreeMap<Integer, Integer> heartRateCurve) {
        this.heartRateCurve = heartRateCurve;
    }

    public void setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidExerciseDuration(Integer validExerciseDuration) {
        this.validExerciseDuration = validExerciseDuration;
    }

    @Override
    public String toString() {
        return "MyExerciseReportBean{" +
                "type='" + type + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", calorie=" + calorie +
                ", maxHeartRate=" + maxHeartRate +
                ", avgHeartRate=" + avgHeartRate +
                ", heartRateCurve=" + heartRateCurve +
                ", validExerciseDuration=" + validExerciseDuration +
                ", autoRecognize=" + autoRecognize +
                ", exercise=" + exercise +
                '}';
    }
}
