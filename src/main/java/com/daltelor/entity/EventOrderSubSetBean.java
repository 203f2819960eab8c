/*
 * Holds a details string, a list of image strings and two int team bounds, minTeam and maxTeam.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 活动附加信息 */
public class EventOrderSubSetBean implements Serializable {
    private String details;
    private List<String> imgs;
    /**
     * The setters accept any ints, and minTeam and maxTeam are not checked against each other
     * here.
     */
    private int maxTeam;
    private int minTeam;

    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public int getMaxTeam() { return maxTeam; }
    public void setMaxTeam(int maxTeam) { this.maxTeam = maxTeam; }
    public int getMinTeam() { return minTeam; }
    public void setMinTeam(int minTeam) { this.minTeam = minTeam; }
}
