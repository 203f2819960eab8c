/*
 * Holds one detail record as a plain serializable object: author data, text, time, place, media,
 * counters and the nested comment list. Nothing here persists or validates data; the only derived
 * value is getThumbUrl, which builds a snapshot address from material.
 */
package com.daltelor.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LifeDetailBean implements Serializable {

	private static final long serialVersionUID = -6032431142307239589L;
	private int uid;
	private int did;
	private String imageurl;
	private String nickname;
	private String content;
	private long createTime;
	private String address;
	private String identification;
	private String material;
	private int mtype;
	private int isHelp;
	private int isFollow;
	private int totals;
	private int voice_length;
	private String helpName;
	private int helpSum;

	/**
	 * Nested comments; this stays null unless setLists is called, so readers must handle null.
	 */
	private List<CommentListBean> lists;

	public String getHelpName() {
		return helpName;
	}

	public void setHelpName(String helpName) {
		this.helpName = helpName;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getDid() {
		return did;
	}

	public void setDid(int did) {
		this.did = did;
	}

	public int getIsHelp() {
		return isHelp;
	}

	public void setIsHelp(int isHelp) {
		this.isHelp = isHelp;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public List<CommentListBean> getLists() {
		return lists;
	}

	public void setLists(List<CommentListBean> lists) {
		this.lists = lists;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public int getMtype() {
		return mtype;
	}

	public void setMtype(int mtype) {
		this.mtype = mtype;
	}

	public int getIsFollow() {
		return isFollow;
	}

	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}

	public int getTotals() {
		return totals;
	}

	public void setTotals(int totals) {
		this.totals = totals;
	}

	public int getVoice_length() {
		return voice_length;
	}

	public void setVoice_length(int voice_length) {
		this.voice_length = voice_length;
	}

	public int getHelpSum() {
		return helpSum;
	}

	public void setHelpSum(int helpSum) {
		this.helpSum = helpSum;
	}

	/**
	 * 素材不为空时拼接视频截帧参数
	 *
	 * @return 视频缩略图地址，素材为空时原样返回
	 */
	public String getThumbUrl() {
		// Unlike the Realm beans, mtype is not checked here: any non-empty material gets the
		// snapshot query, e.g. "b.mp4" becomes "b.mp4?x-oss-process=video/snapshot,...".
		// TextUtils.isEmpty treats both null and "" as empty, and in that case material is
		// returned unchanged.
		String thumb = getMaterial();
		if (!TextUtils.isEmpty(getMaterial())) {
			thumb = getMaterial() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
		}
		return thumb;
	}
}
