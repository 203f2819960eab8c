/*
 * Carries a result flag plus cid and gid. Here cid is a long, while other beans here hold cid as
 * an int.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class CreateMassResultBean implements Serializable {
    private boolean result;
    private long cid;
    private long gid;  // the club's IM group once joined, 0 while waiting for approval

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
    public long getCid() { return cid; }
    public void setCid(long cid) { this.cid = cid; }
    public long getGid() { return gid; }
    public void setGid(long gid) { this.gid = gid; }
}
