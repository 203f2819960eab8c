/*
 * Keeps a comment notice as a Realm row keyed by aid, with a read flag and a delete flag, and lets
 * it be passed around by Java serialization. The static helpers find a row by aid and then remove
 * it, mark it read or mark it deleted, each inside an asynchronous transaction that calls the
 * given OnSuccess after commit. updateAllUnRead instead marks every unread row synchronously on
 * the application's shared Realm.
 */
package com.daltelor.entity;

import com.daltelor.base.BaseApplication;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@SuppressWarnings("unused")
@RealmClass
public class LifeCommentBean extends RealmObject implements Serializable {

	/**
	 * Lookup key for every static helper through FIELD_ID, which must keep matching this field's
	 * name.
	 */
	@PrimaryKey
	private int aid;
	private int uid;
	private int did;
	private int pid;
	private String imageurl;
	private String nickname;
	private String material;
	private String content;
	private int mtype;
	private long createTime;
	private boolean isRead;
	private boolean isDelete;
	private String showImg;

	/**
	 * 个人中心删除
	 *
	 * @return 是否被删除
	 */
	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean delete) {
		isDelete = delete;
	}

	/**
	 * 对视频类型进行特殊处理
	 *
	 * @return 图片或者视频缩略图
	 */
	public String getShowImg() {
		// Type 3 is treated as video and gets the fixed snapshot query appended, so material
		// "a.mp4" becomes "a.mp4?x-oss-process=video/snapshot,..."; other types return material as
		// stored, null included.
		if (getMtype() == 3) {
			return getMaterial() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
		}
		return getMaterial();
	}

	public void setShowImg(String showImg) {
		// The argument is unused; the value is rebuilt from the current material and mtype, so set
		// those two first.
		if (getMtype() == 3) {
			this.showImg = getMaterial() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
		} else {
			this.showImg = getMaterial();
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getDid() {
		return did;
	}

	public void setDid(int did) {
		this.did = did;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getMtype() {
		return mtype;
	}

	public void setMtype(int mtype) {
		this.mtype = mtype;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean read) {
		isRead = read;
	}

	private static final long serialVersionUID = 6790839835475620957L;

	/**
	 * 生成列名常量
	 */
	public static final String FIELD_ID = "aid";

	/**
	 * 根据 id 删除一条评论
	 */
	public static void delete(final Realm realm, final int id, Realm.Transaction.OnSuccess success) {
		// Uses the Realm passed in rather than the application's. If no row has this id nothing is
		// removed, but the transaction still commits and success still runs.
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				LifeCommentBean result = realm.where(LifeCommentBean.class)
						.equalTo(LifeCommentBean.FIELD_ID, id)
						.findFirst();

				if (result != null) {
					result.deleteFromRealm();
				}
			}
		}, success);
	}

	/**
	 * 设置评论为已读
	 *
	 * @param aid     评论 id
	 * @param success 更新操作成功后回调
	 */
	public static void updateUnRead(final int aid, Realm.Transaction.OnSuccess success) {
		// Marks the managed row read and writes it back by its aid; an unknown aid changes
		// nothing, yet success still runs.
		BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				LifeCommentBean commentBean = realm.where(LifeCommentBean.class)
						.equalTo(LifeCommentBean.FIELD_ID, aid)
						.findFirst();
				if (commentBean != null) {
					commentBean.setRead(true);
					realm.insertOrUpdate(commentBean);
				}
			}
		}, success);
	}

	/**
	 * 批量更新未读信息 -> 已读
	 *
	 * @param success 成功回调
	 */
	public static void updateAllUnRead(Realm.Transaction.OnSuccess success) {
		// Runs synchronously on the calling thread, which must be the thread that owns the
		// application's Realm.
		RealmResults<LifeCommentBean> results = BaseApplication.getInstance().getRealm().where(LifeCommentBean.class).equalTo("isRead", false)
				.findAll();
		if (results != null && results.size() > 0) {
			BaseApplication.getInstance().getRealm().beginTransaction();
			// A snapshot keeps the row set fixed while it is walked. Each update makes a row drop
			// out of the live isRead == false results, so with three unread rows a live list would
			// shrink to two after the first update and index 1 would skip a row.
			OrderedRealmCollectionSnapshot<LifeCommentBean> list = results.createSnapshot();
			for (int i = 0; i < list.size(); i++) {
				LifeCommentBean data = list.get(i);
				data.setRead(true);
			}
			BaseApplication.getInstance().getRealm().commitTransaction();
		}
		// Called on this thread, also when nothing was unread and no transaction was opened.
		if (success != null) {
			success.onSuccess();
		}
	}

	/**
	 * 更新删除状态
	 */
	public static void updateDelete(final int aid, Realm.Transaction.OnSuccess success) {
		// Soft delete: the row stays stored with isDelete true, whereas delete removes it.
		BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				LifeCommentBean commentBean = realm.where(LifeCommentBean.class)
						.equalTo(LifeCommentBean.FIELD_ID, aid)
						.findFirst();
				if (commentBean != null) {
					commentBean.setDelete(true);
					realm.insertOrUpdate(commentBean);
				}
			}
		}, success);
	}
}
