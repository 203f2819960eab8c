/*
 * Holds a group's id, nickname and head image under their raw field names, and exposes them a
 * second time under other accessor names.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 我的群 (follow/v2.5.0_group_keep_list) */
public class GroupBean implements Serializable {
    private long gid;
    private String gnickname;
    private String ghead;

    /**
     * getGroupId reads gid, and getGroupName and setGroupName use gnickname, so both accessor
     * pairs read and write the same fields.
     */
    public long getGroupId() { return gid; }
    public String getGroupName() { return gnickname; }
    public void setGroupName(String groupName) { gnickname = groupName; }
    /**
     * Appends a fixed resize-and-webp query string to ghead on every call instead of storing the
     * result, so the returned value follows later setGhead calls.
     */
    public String getImageurlShow() { return ghead + "?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp"; }

    public long getGid() { return gid; }
    public void setGid(long gid) { this.gid = gid; }
    public String getGnickname() { return gnickname; }
    public void setGnickname(String gnickname) { this.gnickname = gnickname; }
    public String getGhead() { return ghead; }
    public void setGhead(String ghead) { this.ghead = ghead; }
}
