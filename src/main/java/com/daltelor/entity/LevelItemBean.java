/*
 * Describes one level by its number and its minExp and maxExp bounds.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class LevelItemBean implements Serializable {
    private int level;
    private int minExp;
    private int maxExp;

    public LevelItemBean() {
    }

    /**
     * Stores the three values exactly as given. Nothing checks that minExp is at most maxExp or
     * that the ranges of different levels don't overlap.
     */
    public LevelItemBean(int level, int minExp, int maxExp) {
        this.level = level;
        this.minExp = minExp;
        this.maxExp = maxExp;
    }

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getMinExp() { return minExp; }
    public void setMinExp(int minExp) { this.minExp = minExp; }
    public int getMaxExp() { return maxExp; }
    public void setMaxExp(int maxExp) { this.maxExp = maxExp; }
}
