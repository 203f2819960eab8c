/*
 * Carries two ints, a cid and a joinId, both 0 until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class EventPublishResultBean implements Serializable {
    private int cid;
    private int joinId;

    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public int getJoinId() { return joinId; }
    public void setJoinId(int joinId) { this.joinId = joinId; }
}
