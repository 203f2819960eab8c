/*
 * Holds one entry with a title, an int exp amount and a long time value, each exposed through a
 * getter and setter.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class LevelRecordBean implements Serializable {
    private String title;
    private int exp;
    private long time;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getExp() { return exp; }
    public void setExp(int exp) { this.exp = exp; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
