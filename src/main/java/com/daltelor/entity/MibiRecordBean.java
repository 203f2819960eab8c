/*
 * Holds one record: an id, remarks, an int amount in mibiNun and a showTime string.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class MibiRecordBean implements Serializable {
    private int id;
    private String remarks;
    private int mibiNun;
    /**
     * Kept as display text, so callers receive it as is; no time parsing or formatting happens
     * here.
     */
    private String showTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public int getMibiNun() { return mibiNun; }
    public void setMibiNun(int mibiNun) { this.mibiNun = mibiNun; }
    public String getShowTime() { return showTime; }
    public void setShowTime(String showTime) { this.showTime = showTime; }
}
