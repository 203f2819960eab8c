/*
 * Plain holder, not serializable, for one circle in a ranking list: its id, name, logo and master
 * value, read and written through direct accessors.
 */
package com.daltelor.entity;

/**
 * 圈子排名
 */

public class MassListBean {

	private long cid;
	private String cname;
	private String clogo;
	private int master;

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public int getMaster() {
		return master;
	}

	public void setMaster(int master) {
		this.master = master;
	}

	public String getClogo() {
		return clogo;
	}

	public void setClogo(String clogo) {
		this.clogo = clogo;
	}

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}
}
