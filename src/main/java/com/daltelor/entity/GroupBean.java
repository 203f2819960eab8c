package com.daltelor.entity;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private long gid;
    private String gname;
    private String ghead;

    public long getGid() { return gid; }
    public void setGid(long gid) { this.gid = gid; }
    public String getGname() { return gname; }
    public void setGname(String gname) { this.gname = gname; }
    public String getGhead() { return ghead; }
    public void setGhead(String ghead) { this.ghead = ghead; }
}
