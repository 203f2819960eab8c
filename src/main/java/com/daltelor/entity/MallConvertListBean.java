/*
 * Serializable record of one gift exchange, carrying the gift's type, title, picture and price,
 * when it was exchanged, its status, and several free-text strings such as name, phone, addr and
 * the express fields. It has no logic: every accessor reads or writes its field directly, with no
 * checks.
 */
package com.daltelor.entity;

import java.io.Serializable;

/**
 * 兑换记录
 */

public class MallConvertListBean implements Serializable {

	/**
	 * Fixed version id, so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 2659005183679945032L;
	private int convertId;
	/**
	 * 礼品类型
	 */
	private int wtype;
	/**
	 * 礼品标题
	 */
	private String wname;
	/**
	 * 兑换时间
	 */
	private long createTime;
	/**
	 * These strings are stored exactly as given; nothing here formats or checks them, and unset
	 * ones are null.
	 */
	private String name;
	private String phone;
	private String addr;
	private String tranNum;
	private String expressName;
	private String expressNum;
	/**
	 * 礼品图片
	 */
	private String wurl;
	/**
	 * 礼品价格
	 */
	private int price;

	/**
	 * 兑换记录状态
	 */
	private int status;

	public int getConvertId() {
		return convertId;
	}

	public void setConvertId(int convertId) {
		this.convertId = convertId;
	}

	public String getWurl() {
		return wurl;
	}

	public void setWurl(String wurl) {
		this.wurl = wurl;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWname() {
		return wname;
	}

	public void setWname(String wname) {
		this.wname = wname;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getWtype() {
		return wtype;
	}

	public void setWtype(int wtype) {
		this.wtype = wtype;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getExpressNum() {
		return expressNum;
	}

	public void setExpressNum(String expressNum) {
		this.expressNum = expressNum;
	}

	public String getTranNum() {
		return tranNum;
	}

	public void setTranNum(String tranNum) {
		this.tranNum = tranNum;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
