/*
 * Gathers the results of one exercise session into a mutable bean. Its fields cover distance,
 * pace, step and swing figures, riding and running values, group data, swim rounds and strokes,
 * and location points. Every field starts null, and the constructors fill only distance or only
 * groups with totalAmount, so callers must treat any field as possibly absent. Getters and setters
 * pass references through unchanged, and toString prints every field.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

import java.util.List;
import java.util.TreeMap;

public class MyExerciseBean {


    /**
     * Most figures are kept as Strings, so their units and number format come from whoever sets
     * them; nothing here parses or checks them.
     */
    public String distance;
    public String rideStepFrequency; // 平均踏频
    public String avgPace;//配速
    public String risingHeight;//骑行爬升高度
    public String ridingTrack;//骑行轨迹

    public String runningTrack;//跑步轨迹
    public String avgStepLen;//平均步长
    public String realStepLen;//实时步长
    public String realSpeed;//实时速度
    public String avgStepFrequency;//平均步频
    public String maxStepFrequency;//最大步频
    public String avgSwingAngle;//平均摆臂幅度
    public String maxSwingAngle;//最大摆臂幅度
    /**
     * TreeMap keeps entries in ascending key order, so iterating these three maps walks the
     * offsets from smallest to largest.
     */
    public TreeMap<Integer, Double> avgPaceOffsetMap;//配速信息（偏移里程和偏移值）
    public TreeMap<Integer, Double> stepFreOffsetMap;//步频信息(偏移里程和偏移值)
    public TreeMap<Integer, Double> swingAngleOffsetMap;//摆臂信息(偏移里程和偏移值)

    public String step;//步数

    /**
     * The two-argument constructor sets groups and totalAmount together; neither is derived from
     * the other here.
     */
    public List<MyExerciseGroupBean> groups;
    /**
     * A boxed Integer, like the swim fields below, so null can mean no value. Unboxing a null into
     * an int throws NullPointerException.
     */
    public Integer totalAmount;
    /**
     * Each element is a MySwimRoundBean; the list itself stays null until it is set.
     */
    public List<MySwimRoundBean> swimRoundList;//圈数
    public Integer strokesTimes;//次数
    public Integer avgStrokesFrequency;//平均划水
    public Integer maxStrokesFrequency;//最大划水
    public Integer avgSWOLF;//平均SWOLF
    /**
     * Average and maximum SWOLF are separate values supplied by the caller; the maximum is not
     * computed from the rounds here.
     */
    public Integer maxSWOLF;//最大SWOLF
    public Integer mainSwimType;//主要泳姿
    public Integer swimPoorLength;//池长

    /**
     * The list reference is stored as given, so adding to a list the caller passed in also changes
     * what getLocations returns.
     */
    public List<MyLocationBean> locations;

    public String treadPower;//踩踏功率
    public String swingRange;//动作幅度
    /**
     * Leaves every field null; fields are then filled one at a time through setters.
     */
    public MyExerciseBean() {
    }

    /**
     * Fills only distance; every other field stays null.
     */
    public MyExerciseBean(String distance) {
        this.distance = distance;
    }

    /**
     * Fills only groups and totalAmount, leaving distance and every other field null.
     */
    public MyExerciseBean(List<MyExerciseGroupBean> groups, Integer totalAmount) {
        this.groups = groups;
        this.totalAmount = totalAmount;
    }

    public String getAvgPace() {
        return avgPace;
    }

    public TreeMap<Integer, Double> getAvgPaceOffsetMap() {
        // Returns the stored map itself, so changes made through it affect this bean.
        return avgPaceOffsetMap;
    }

    public Integer getAvgSWOLF() {
        return avgSWOLF;
    }

    public String getAvgStepFrequency() {
        return avgStepFrequency;
    }

    public String getAvgStepLen() {
        return avgStepLen;
    }

    public Integer getAvgStrokesFrequency() {
        return avgStrokesFrequency;
    }

    public String getAvgSwingAngle() {
        return avgSwingAngle;
    }

    public String getDistance() {
        return distance;
    }

    public List<MyExerciseGroupBean> getGroups() {
        // Returns the same list object that the constructor or setGroups received, or null if
        // neither supplied one.
        return groups;
    }

    public List<MyLocationBean> getLocations() {
        return locations;
    }

    public Integer getMainSwimType() {
        // mainSwimType is a bare code number; this class defines no mapping for it.
        return mainSwimType;
    }

    public Integer getMaxSWOLF() {
        return maxSWOLF;
    }

    public String getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public Integer getMaxStrokesFrequency() {
        return maxStrokesFrequency;
    }

    public String getMaxSwingAngle() {
        return maxSwingAngle;
    }

    public String getRealSpeed() {
        return realSpeed;
    }

    public String getRealStepLen() {
        return realStepLen;
    }

    public String getRideStepFrequency() {
        return rideStepFrequency;
    }

    public String getRidingTrack() {
        return ridingTrack;
    }

    public String getRisingHeight() {
        return risingHeight;
    }

    public String getRunningTrack() {
        return runningTrack;
    }

    public String getStep() {
        return step;
    }

    public TreeMap<Integer, Double> getStepFreOffsetMap() {
        return stepFreOffsetMap;
    }

    public Integer getStrokesTimes() {
        return strokesTimes;
    }

    public Integer getSwimPoorLength() {
        return swimPoorLength;
    }

    public List<MySwimRoundBean> getSwimRoundList() {
        return swimRoundList;
    }

    public TreeMap<Integer, Double> getSwingAngleOffsetMap() {
        return swingAngleOffsetMap;
    }

    public void setAvgPace(String avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgPaceOffsetMap(TreeMap<Integer, Double> avgPaceOffsetMap) {
        // Stores the reference without copying, so a map the caller keeps editing stays shared
        // with this bean.
        this.avgPaceOffsetMap = avgPaceOffsetMap;
    }

    public void setAvgSWOLF(Integer avgSWOLF) {
        this.avgSWOLF = avgSWOLF;
    }

    public void setAvgStepFrequency(String avgStepFrequency) {
        this.avgStepFrequency = avgStepFrequency;
    }

    public void setAvgStepLen(String avgStepLen) {
        this.avgStepLen = avgStepLen;
    }

    public void setAvgStrokesFrequency(Integer avgStrokesFrequency) {
        this.avgStrokesFrequency = avgStrokesFrequency;
    }

    public void setAvgSwingAngle(String avgSwingAngle) {
        this.avgSwingAngle = avgSwingAngle;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGroups(List<MyExerciseGroupBean> groups) {
        this.groups = groups;
    }

    public void setLocations(List<MyLocationBean> locations) {
        this.locations = locations;
    }

    public void setMainSwimType(Integer mainSwimType) {
        this.mainSwimType = mainSwimType;
    }

    public void setMaxSWOLF(Integer maxSWOLF) {
        this.maxSWOLF = maxSWOLF;
    }

    public void setMaxStepFrequency(String maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public void setMaxStrokesFrequency(Integer maxStrokesFrequency) {
        this.maxStrokesFrequency = maxStrokesFrequency;
    }

    public void setMaxSwingAngle(String maxSwingAngle) {
        this.maxSwingAngle = maxSwingAngle;
    }

    public void setRealSpeed(String realSpeed) {
        this.realSpeed = realSpeed;
    }

    public void setRealStepLen(String realStepLen) {
        this.realStepLen = realStepLen;
    }

    public void setRideStepFrequency(String rideStepFrequency) {
        this.rideStepFrequency = rideStepFrequency;
    }

    public void setRidingTrack(String ridingTrack) {
        this.ridingTrack = ridingTrack;
    }

    public void setRisingHeight(String risingHeight) {
        this.risingHeight = risingHeight;
    }

    public void setRunningTrack(String runningTrack) {
        this.runningTrack = runningTrack;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStepFreOffsetMap(TreeMap<Integer, Double> stepFreOffsetMap) {
        this.stepFreOffsetMap = stepFreOffsetMap;
    }

    public void setStrokesTimes(Integer strokesTimes) {
        this.strokesTimes = strokesTimes;
    }

    /**
     * No check ties swimPoorLength to the swim rounds or the distance; each field is set on its
     * own.
     */
    public void setSwimPoorLength(Integer swimPoorLength) {
        this.swimPoorLength = swimPoorLength;
    }

    /**
     * Replaces the whole list; it does not merge with a list set earlier.
     */
    public void setSwimRoundList(List<MySwimRoundBean> swimRoundList) {
        this.swimRoundList = swimRoundList;
    }

    public void setSwingAngleOffsetMap(TreeMap<Integer, Double> swingAngleOffsetMap) {
        this.swingAngleOffsetMap = swingAngleOffsetMap;
    }

    public String getTreadPower() {
        return treadPower;
    }

    public String getSwingRange() {
        return swingRange;
    }

    public void setSwingRange(String swingRange) {
        this.swingRange = swingRange;
    }

    public void setTreadPower(String treadPower) {
        this.treadPower = treadPower;
    }

    /**
     * Null unless the two-argument constructor or setTotalAmount supplied a value.
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations: rideStepFrequency comes
        // before distance. Null Strings print as 'null' in quotes, while null Integers, maps and
        // lists print as a bare null.
        return "MyExerciseBean{" +
                "rideStepFrequency='" + rideStepFrequency + '\'' +
                ", avgPace='" + avgPace + '\'' +
                ", distance='" + distance + '\'' +
                ", risingHeight='" + risingHeight + '\'' +
                ", ridingTrack='" + ridingTrack + '\'' +
                ", treadPower='" + treadPower + '\'' +
                ", swingRange='" + swingRange + '\'' +
                ", runningTrack='" + runningTrack + '\'' +
                ", avgStepLen='" + avgStepLen + '\'' +
                ", realStepLen='" + realStepLen + '\'' +
                ", realSpeed='" + realSpeed + '\'' +
                ", avgStepFrequency='" + avgStepFrequency + '\'' +
                ", maxStepFrequency='" + maxStepFrequency + '\'' +
                ", avgSwingAngle='" + avgSwingAngle + '\'' +
                ", maxSwingAngle='" + maxSwingAngle + '\'' +
                ", avgPaceOffsetMap=" + avgPaceOffsetMap +
                ", stepFreOffsetMap=" + stepFreOffsetMap +
                ", swingAngleOffsetMap=" + swingAngleOffsetMap +
                ", step='" + step + '\'' +
                ", groups=" + groups +
                ", totalAmount=" + totalAmount +
                ", swimRoundList=" + swimRoundList +
                ", strokesTimes=" + strokesTimes +
                ", avgStrokesFrequency=" + avgStrokesFrequency +
                ", maxStrokesFrequency=" + maxStrokesFrequency +
                ", avgSWOLF=" + avgSWOLF +
                ", maxSWOLF=" + maxSWOLF +
                ", mainSwimType=" + mainSwimType +
                ", swimPoorLength=" + swimPoorLength +
                ", locations=" + locations +
                '}';
    }
}
