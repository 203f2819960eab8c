/*
 * Groups a year and month with income and expend totals and a list of GourdRecordBean rows.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 一个月的葫芦记录 */
public class GourdRecordIndexBean implements Serializable {
    private int year;
    private int month;
    private int income;
    private int expend;
    /**
     * Null until set. Nothing here checks that the rows' own year, month, income or expend match
     * the totals held on this bean.
     */
    private List<GourdRecordBean> logList;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getIncome() { return income; }
    public void setIncome(int income) { this.income = income; }
    public int getExpend() { return expend; }
    public void setExpend(int expend) { this.expend = expend; }
    public List<GourdRecordBean> getLogList() { return logList; }
    public void setLogList(List<GourdRecordBean> logList) { this.logList = logList; }
}
