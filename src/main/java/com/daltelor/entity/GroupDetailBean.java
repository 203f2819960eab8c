/*
 * Serializable detail of a chat group: ids, name, notice, avatar, type, keep value, total count,
 * push time and a list of `GroupPersonBean` members. Fields are only set and read through plain
 * accessors.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class GroupDetailBean implements Serializable {
    private static final long serialVersionUID = 6181783871154665741L;

    /**
     * cid and gid are long while guid is int, and the accessors keep those widths.
     */
    private long cid;
    private String gnickname;//群名
    private long gid;
    private int guid;
    private String notice;
    /**
     * Avatar URL as given; unlike `GroupPersonBean.getImageurlShow`, no resize suffix is added.
     */
    private String ghead;
    /**
     * Member list as supplied; totals is a separate field, so nothing here makes it match this
     * list's size.
     */
    private List<GroupPersonBean> lists;
    private int keep;
    private int gtype;
    private int totals;
    /**
     * Long timestamp stored as given, with no unit conversion here.
     */
    private long pushTime;

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getGnickname() {
        return gnickname;
    }

    public void setGnickname(String gnickname) {
        this.gnickname = gnickname;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getGhead() {
        return ghead;
    }

    public void setGhead(String ghead) {
        this.ghead = ghead;
    }

    public List<GroupPersonBean> getLists() {
        return lists;
    }

    public void setLists(List<GroupPersonBean> lists) {
        this.lists = lists;
    }

    public int getKeep() {
        return keep;
    }

    public void setKeep(int keep) {
        this.keep = keep;
    }

    public int getGtype() {
        return gtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
