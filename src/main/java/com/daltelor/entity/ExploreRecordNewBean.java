/*
 * Slimmer explore record with mid, etypes and img as in ExploreRecordBean, plus addr, showTime and
 * showTitle strings. It has no distance and is not Comparable, so it has no natural order.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 探索记录 */
public class ExploreRecordNewBean implements Serializable {
    private int mid;
    private int etypes;
    private String img;
    private String addr;
    /**
     * showTime is a string, so this class does no time parsing or time-based sorting.
     */
    private String showTime;
    private String showTitle;

    public int getMid() { return mid; }
    public void setMid(int mid) { this.mid = mid; }
    public int getEtypes() { return etypes; }
    public void setEtypes(int etypes) { this.etypes = etypes; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
    public String getShowTime() { return showTime; }
    public void setShowTime(String showTime) { this.showTime = showTime; }
    public String getShowTitle() { return showTitle; }
    public void setShowTitle(String showTitle) { this.showTitle = showTitle; }
}
