/*
 * Group-creation result: the base result flag plus the new group's id, gid, which stays 0 until
 * set.
 */
package com.daltelor.entity;

public class CreateGroupBean extends BaseResultBean{
	
	private long gid;


	public CreateGroupBean(boolean result) {
		super(result);
	}
	
	public long getGid() {
		return gid;
	}
	
	public void setGid(long gid) {
		this.gid = gid;
	}


    
}
