/*
 * Records one nap: start and end times, a packed status word, a detection counter, the time the
 * user viewed it, and a derived report flag. deployDataStatus packs the word from a sleep status
 * and a short-sleep flag, then has isReportShow() derive the flag from bit 0x1.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

/**
 * 小睡
 */

public class MyNapSleepBean {
    /**
     * 开始时间
     */
    public Long startTime;
    /**
     * 结束时间
     */
    public Long endTime;
    /**
     * 状态位：
     * 0x1 需要上报（状态为 1、2、3 时）
     * 0x2 状态为 1 时
     * 0x4 由 deployDataStatus 的标志参数决定
     * 0x8 状态为 2 时
     */
    public Integer dataStatus;
    /*最长不变强度，小睡检测用*/
    public Integer maxContinue0Count;
    /*小睡用户进入界面的时间时间戳*/
    public Long userCheckTime;

    /**
     * Cached by isReportShow(); setDataStatus leaves it unchanged, so it holds the last computed
     * value.
     */
    public boolean isReportShow;

    public MyNapSleepBean() {
    }

    /**
     * Each flag is its own bit, so the additions act as a bitwise OR: status 1 with isShortSleep
     * gives 0x1+0x2+0x4 = 7, and status 2 without it gives 0x1+0x8 = 9.
     */
    public void deployDataStatus(int sleepStatus, boolean isShortSleep) {
        int deployDataStatus = 0;
        if (sleepStatus == 1
                || sleepStatus == 2
                || sleepStatus == 3) {
            deployDataStatus += 0x1;
        }
        if (sleepStatus == 1) {
            deployDataStatus += 0x2;
        }
        if (isShortSleep) {
            deployDataStatus += 0x4;
        }
        if (sleepStatus == 2) {
            deployDataStatus += 0x8;
        }
        this.dataStatus = deployDataStatus;
        // Run for its side effect of updating isReportShow; status 0 with a short sleep yields 4,
        // which lacks bit 0x1, so the flag turns false.
        isReportShow();
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getMaxContinue0Count() {
        return maxContinue0Count;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getUserCheckTime() {
        return userCheckTime;
    }

    /**
     * A null dataStatus counts as reportable.
     */
    public boolean isReportShow() {
        this.isReportShow = dataStatus == null || (dataStatus & 0x1) == 0x1;
        return isReportShow;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setMaxContinue0Count(Integer maxContinue0Count) {
        this.maxContinue0Count = maxContinue0Count;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUserCheckTime(Long userCheckTime) {
        this.userCheckTime = userCheckTime;
    }

    @Override
    public String toString() {
        return "MyNapSleepBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", dataStatus=" + dataStatus +
                ", maxContinue0Count=" + maxContinue0Count +
                ", userCheckTime=" + userCheckTime +
                ", isReportShow=" + isReportShow +
                '}';
    }
}
