/*
 * Serializable description of one gift listed for exchange: its id, type, name, pictures, price,
 * notes, pickup info, exchange status and limit rules. Apart from the accessors,
 * getExchangeCountString turns convertMode into a display text for the limit.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页商品队列
 */

public class MallGoodsListBean implements Serializable {

	private static final long serialVersionUID = -3632012587549690621L;
	/**
	 * 上市商品编号
	 */
	private int wcid;
	/**
	 * 礼品类型
	 */
	private int wtype;
	/**
	 * 礼品名
	 */
	private String wname;
	private int num;
	/**
	 * 礼品url
	 */
	private String wurl;
	/**
	 * 兑换限制类型 1. 每人限兑换 2. 月限兑换 3. 周限兑换 4. 日限兑换，其它不限制
	 */
	private int convertMode;
	/**
	 * 单次每人兑换限制个数
	 */
	private int converNum;
	/**
	 * 价格
	 */
	private int price;
	/**
	 * 兑换注意事项
	 */
	private String convertNotes;
	/**
	 * 提货凭证
	 */
	private String info;
	/**
	 * 兑换状态
	 */
	private int converStatus;
	/**
	 * Extra picture addresses; this is null until setUrls is called.
	 */
	private List<String> urls;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getConvertNotes() {
		return convertNotes;
	}

	public void setConvertNotes(String convertNotes) {
		this.convertNotes = convertNotes;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}


	public int getConvertMode() {
		return convertMode;
	}

	public void setConvertMode(int convertMode) {
		this.convertMode = convertMode;
	}

	public List<String> getUrls() {
		return urls;
	}

	public void setUrls(List<String> urls) {
		this.urls = urls;
	}

	public int getWtype() {
		return wtype;
	}

	public void setWtype(int wtype) {
		this.wtype = wtype;
	}

	public String getWurl() {
		return wurl;
	}

	public void setWurl(String wurl) {
		this.wurl = wurl;
	}

	public int getConverNum() {
		return converNum;
	}

	public void setConverNum(int converNum) {
		this.converNum = converNum;
	}

	public String getWname() {
		return wname;
	}

	public void setWname(String wname) {
		this.wname = wname;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getConverStatus() {
		return converStatus;
	}

	public void setConverStatus(int converStatus) {
		this.converStatus = converStatus;
	}

	public int getWcid() {
		return wcid;
	}

	public void setWcid(int wcid) {
		this.wcid = wcid;
	}

	/**
	 * 商品兑换次数描述：不限制时返回空
	 */
	public String getExchangeCountString() {
		// Starts empty, so any mode outside 1 to 4 counts as unlimited and yields ""; e.g.
		// convertMode 3 returns "每周限换一次". Only convertMode is read.
		String res = "";
		switch (this.convertMode) {
			case 1:
				res = "每人限换一次";
				break;
			case 2:
				res = "每月限换一次";
				break;
			case 3:
				res = "每周限换一次";
				break;
			case 4:
				res = "每天限换一次";
				break;
			default:
				break;
		}
		return res;
	}
}
