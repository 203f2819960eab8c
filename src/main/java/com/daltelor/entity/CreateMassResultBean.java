package com.daltelor.entity;

import java.io.Serializable;

public class CreateMassResultBean implements Serializable {
    private boolean isResult;
    private int cid;
    private int gid;

    public boolean isResult() { return isResult; }
    public void setResult(boolean isResult) { this.isResult = isResult; }
    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public int getGid() { return gid; }
    public void setGid(int gid) { this.gid = gid; }
}
