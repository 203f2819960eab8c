/*
 * Short club record with cid, cname and cnum, the same three fields and types that ClubListBean
 * carries alongside many more.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class ClubInfoBean implements Serializable {
    private int cid;
    private String cname;
    private int cnum;

    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public String getCname() { return cname; }
    public void setCname(String cname) { this.cname = cname; }
    public int getCnum() { return cnum; }
    public void setCnum(int cnum) { this.cnum = cnum; }
}
