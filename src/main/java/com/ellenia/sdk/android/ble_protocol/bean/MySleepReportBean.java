/*
 * Carries one sleep report: counts for quality, REM, wake, deep and light sleep, start, end and
 * sleep times, an evaluation, and several curves keyed by time or index. The constructor fills
 * only the scalar values and the evaluation. The sleep curve, the body, heart-rate and spoz
 * curves, the ahi set, maxCountInUe0Count, dataStatus and checkTime are added later through
 * setters. Until then the object fields are null and the int field is 0, and toString prints them
 * that way.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public class MySleepReportBean {

    /**
     * Quality value as passed to the constructor; no range is enforced.
     */
    public int quality;
    /**
     * REM
     */
    public int rem;
    /**
     * 醒来
     */
    public int wakeup;
    /**
     * 深睡
     */
    public int deepSleep;
    /**
     * 浅睡
     */
    public int lightSleep;
    /**
     * 睡眠曲线
     */
    public List<MySleepIntervalBean> sleepCurve;
    /**
     * 开始时间
     */
    public Long startTime;
    /**
     * 结束时间
     */
    public Long endTime;
    /**
     * Boxed like startTime and endTime, so it may be null; nothing here checks it against endTime
     * minus startTime.
     */
    public Long sleepTime;
    /**
     * 睡眠评价
     */
    public MySleepEvaluation sleepEvaluation;
    /**
     * Kept in a TreeMap, so entries iterate and print in ascending key order; the same holds for
     * hrCurve and spozCurve.
     */
    public TreeMap<Integer, Integer> bodyRangeCurve;
    /**
     * 心率曲线
     */
    public TreeMap<Integer, Integer> hrCurve;
    /**
     * 血氧曲线
     */
    public TreeMap<Long, Integer> spozCurve;
    /**
     * A sorted set of Long values rather than a map: it holds distinct entries in ascending order
     * with no value per entry, and adding a duplicate leaves it unchanged.
     */
    public TreeSet<Long> ahiCurve;
    /**
     * Primitive int, so it reads 0 until setMaxCountInUe0Count runs.
     */
    public int maxCountInUe0Count;
    /**
     * 睡眠状态
     */
    public Integer dataStatus;

    /**
     * Boxed Long that stays null unless setCheckTime is called.
     */
    public Long checkTime;


    /**
     * Nine parameters with several ints and Longs in a row; swapping rem, wakeup, deepSleep or
     * lightSleep, or the three Longs, still compiles, so callers must follow this order.
     */
    public MySleepReportBean(int quality, int rem, int wakeup, int deepSleep, int lightSleep, Long startTime,
                             Long endTime, Long sleepTime, MySleepEvaluation sleepEvaluation) {
        this.quality = quality;
        this.rem = rem;
        this.wakeup = wakeup;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.sleepEvaluation = sleepEvaluation;
    }

    /**
     * Collection getters return the field itself, so changes made through the result also change
     * this report.
     */
    public TreeSet<Long> getAhiCurve() {
        return ahiCurve;
    }

    public TreeMap<Integer, Integer> getBodyRangeCurve() {
        return bodyRangeCurve;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public Long getEndTime() {
        return endTime;
    }

    public TreeMap<Integer, Integer> getHrCurve() {
        return hrCurve;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public int getMaxCountInUe0Count() {
        return maxCountInUe0Count;
    }

    public int getQuality() {
        return quality;
    }

    public int getRem() {
        return rem;
    }

    public List<MySleepIntervalBean> getSleepCurve() {
        return sleepCurve;
    }

    public MySleepEvaluation getSleepEvaluation() {
        return sleepEvaluation;
    }

    public Long getSleepTime() {
        return sleepTime;
    }

    /**
     * Keys here are Long while hrCurve and bodyRangeCurve use Integer keys, so code moving points
     * between them must convert.
     */
    public TreeMap<Long, Integer> getSpozCurve() {
        return spozCurve;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getWakeup() {
        return wakeup;
    }

    public void setAhiCurve(TreeSet<Long> ahiCurve) {
        this.ahiCurve = ahiCurve;
    }

    public void setBodyRangeCurve(TreeMap<Integer, Integer> bodyRangeCurve) {
        this.bodyRangeCurve = bodyRangeCurve;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setHrCurve(TreeMap<Integer, Integer> hrCurve) {
        this.hrCurve = hrCurve;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public void setMaxCountInUe0Count(int maxCountInUe0Count) {
        this.maxCountInUe0Count = maxCountInUe0Count;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRem(int rem) {
        this.rem = rem;
    }

    public void setSleepCurve(List<MySleepIntervalBean> sleepCurve) {
        this.sleepCurve = sleepCurve;
    }

    public void setSleepEvaluation(MySleepEvaluation sleepEvaluation) {
        this.sleepEvaluation = sleepEvaluation;
    }

    public void setSleepTime(Long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSpozCurve(TreeMap<Long, Integer> spozCurve) {
        this.spozCurve = spozCurve;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setWakeup(int wakeup) {
        this.wakeup = wakeup;
    }

    @Override
    public String toString() {
        return "MySleepReportBean{" +
                "quality=" + quality +
                ", rem=" + rem +
                ", wakeup=" + wakeup +
                ", deepSleep=" + deepSleep +
                ", lightSleep=" + lightSleep +
                ", sleepCurve=" + sleepCurve +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTime=" + sleepTime +
                ", sleepEvaluation=" + sleepEvaluation +
                ", bodyRangeCurve=" + bodyRangeCurve +
                ", hrCurve=" + hrCurve +
                ", spozCurve=" + spozCurve +
                ", ahiCurve=" + ahiCurve +
                ", maxCountInUe0Count=" + maxCountInUe0Count +
                ", dataStatus=" + dataStatus +
                ", checkTime=" + checkTime +
                '}';
    }
}
