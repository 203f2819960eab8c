/*
 * Holds one record row: an id, notes text, a creation time, a year and month, income and expend
 * amounts, a status code and a tradeGoldgourd amount. Each value is exposed through a plain getter
 * and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GourdRecordBean implements Serializable {
    private int id;
    private String notes;
    /**
     * Kept as a long, unlike the int fields here, so it can hold values beyond the int limit of
     * about 2.1 billion.
     */
    private long createTime;
    private int year;
    private int month;
    /**
     * Income and expend are separate ints and this class enforces no sign rule between them; both
     * default to 0.
     */
    private int income;
    private int expend;
    private int status;
    private int tradeGoldgourd;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getIncome() { return income; }
    public void setIncome(int income) { this.income = income; }
    public int getExpend() { return expend; }
    public void setExpend(int expend) { this.expend = expend; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getTradeGoldgourd() { return tradeGoldgourd; }
    public void setTradeGoldgourd(int tradeGoldgourd) { this.tradeGoldgourd = tradeGoldgourd; }
}
