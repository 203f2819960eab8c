/*
 * Serializable holder of one wallet balance entry: an id, notes text, a createTime, a status and
 * an int amount, each with a plain getter and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class WalletBalanceListBean implements Serializable {
    private int id;
    private String notes;
    /**
     * A long, unlike the int fields, so values past the int limit of 2147483647 still fit; this
     * class sets no unit for it.
     */
    private long createTime;
    private int status;
    private int amount;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
}
