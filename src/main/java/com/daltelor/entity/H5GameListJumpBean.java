package com.daltelor.entity;

import java.io.Serializable;

public class H5GameListJumpBean implements Serializable {
    private int gid;
    private String gname;

    public int getGid() { return gid; }
    public void setGid(int gid) { this.gid = gid; }
    public String getGname() { return gname; }
    public void setGname(String gname) { this.gname = gname; }
}
