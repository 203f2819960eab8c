/*
 * Serializable row for one daily task: its name, reward text, completion flag, required and
 * completed counts, a jump page code and a task type. Values are only stored here; progress is not
 * computed.
 */
package com.daltelor.entity;

import java.io.Serializable;

/**
 * 功能：每日任务item
 */
public class DailyTasksItemBean implements Serializable{

    private static final long serialVersionUID = -6270944745391576449L;

    private String taskName; //任务名称
    private String prize;    //奖励大小
    /**
     * An int flag rather than a boolean; this class never compares it with accomplishNum or stint.
     */
    private int isAccomplish;  //是否完成
    private int stint;        //需要次数
    private int accomplishNum; //完成次数
    private int jumpPage;

    public int getIsAccomplish() {
        return isAccomplish;
    }

    public void setIsAccomplish(int isAccomplish) {
        this.isAccomplish = isAccomplish;
    }

    public int getStint() {
        return stint;
    }

    public void setStint(int stint) {
        this.stint = stint;
    }

    public int getAccomplishNum() {
        return accomplishNum;
    }

    public void setAccomplishNum(int accomplishNum) {
        this.accomplishNum = accomplishNum;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    /**
     * Declared after the other accessors, but it is serialised like every other instance field.
     */
    private int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
