/*
 * Detail record for one game, with ids and texts, unlock data, counters, a list of URL strings and
 * a list of BannerListBean. It is read and written only through getters and setters.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 游戏详情 */
public class GameDetailBean implements Serializable {
    private int gid;
    private String gname;
    private String title;
    private String background;
    /**
     * unlockAmount and unlockOrNot are separate fields; nothing here sets unlockOrNot from the
     * amount.
     */
    private int unlockAmount;
    private String details;
    private String label;
    private int sum;
    /**
     * make (int) and isMake (boolean) are two separate fields, read back by getMake and isMake
     * respectively.
     */
    private int make;
    private boolean isMake;
    private int keyboard;
    private boolean unlockOrNot;
    /**
     * urls and lists stay null until set, so check them before iterating.
     */
    private List<String> urls;
    private List<BannerListBean> lists;

    public int getGid() { return gid; }
    public void setGid(int gid) { this.gid = gid; }
    public String getGname() { return gname; }
    public void setGname(String gname) { this.gname = gname; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public int getUnlockAmount() { return unlockAmount; }
    public void setUnlockAmount(int unlockAmount) { this.unlockAmount = unlockAmount; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getSum() { return sum; }
    public void setSum(int sum) { this.sum = sum; }
    public int getMake() { return make; }
    public void setMake(int make) { this.make = make; }
    public boolean isMake() { return isMake; }
    /**
     * setMake is overloaded and the compiler picks the overload by argument type: setMake(1)
     * writes make, while setMake(true) writes isMake.
     */
    public void setMake(boolean isMake) { this.isMake = isMake; }
    public int getKeyboard() { return keyboard; }
    public void setKeyboard(int keyboard) { this.keyboard = keyboard; }
    public boolean isUnlockOrNot() { return unlockOrNot; }
    public void setUnlockOrNot(boolean unlockOrNot) { this.unlockOrNot = unlockOrNot; }
    public List<String> getUrls() { return urls; }
    public void setUrls(List<String> urls) { this.urls = urls; }
    public List<BannerListBean> getLists() { return lists; }
    public void setLists(List<BannerListBean> lists) { this.lists = lists; }
}
