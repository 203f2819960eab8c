/*
 * Keeps a like notice as a Realm row keyed by aid with a read flag, and is also Java-serializable.
 * Its static helpers find a row by aid to remove it or mark it read in an asynchronous transaction
 * that calls the given OnSuccess after commit, while updateAllUnRead marks every unread row
 * synchronously. All of them work on the application's shared Realm. getShowImg derives the
 * picture to show from material and mtype.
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
public class LifeLikeBean extends RealmObject implements Serializable {

	/**
	 * Key that FIELD_ID names in each query; renaming the field means changing that constant too.
	 */
	@PrimaryKey
	private int aid;
	private int uid;
	private int did;
	private String imageurl;
	private String nickname;
	private String material;
	private long createTime;
	private int mtype;
	private boolean isRead;
	private String showImg;

	/**
	 * 对视频类型进行特殊处理
	 *
	 * @return 图片或者视频缩略图
	 */
	public String getShowImg() {
		// Video type 3 gets the snapshot query appended to material; every other type returns
		// material as stored, null included.
		if (getMtype() == 3) {
			return getMaterial() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
		}
		return getMaterial();
	}

	/**
	 * Ignores its argument and stores the value computed from the current material and mtype, so
	 * those must be set first.
	 */
	public void setShowImg(String showImg) {
		if (getMtype() == 3) {
			this.showImg = getMaterial() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
		} else {
			this.showImg = getMaterial();
		}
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
	 * 根据 id 删除一条赞
	 */
	public static void delete(final int id, Realm.Transaction.OnSuccess success) {
		// Unlike the comment variant, this takes no Realm and uses the application's. A missing id
		// removes nothing, yet the transaction commits and success runs.
		BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				LifeLikeBean result = realm.where(LifeLikeBean.class)
						.equalTo(LifeLikeBean.FIELD_ID, id)
						.findFirst();

				if (result != null) {
					result.deleteFromRealm();
				}
			}
		}, success);
	}

	/**
	 * 设置赞为已读
	 *
	 * @param aid     赞 id
	 * @param success 更新操作成功后回调
	 */
	public static void updateUnRead(final int aid, Realm.Transaction.OnSuccess success) {
		// Sets isRead on the managed row and writes it back by aid; an unknown aid changes
		// nothing.
		BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				LifeLikeBean likeBean = realm.where(LifeLikeBean.class)
						.equalTo(LifeLikeBean.FIELD_ID, aid)
						.findFirst();
				if (likeBean != null) {
					likeBean.setRead(true);
					realm.insertOrUpdate(likeBean);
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
		RealmResults<LifeLikeBean> results = BaseApplication.getInstance().getRealm().where(LifeLikeBean.class).equalTo("isRead", false)
				.findAll();
		if (results != null && results.size() > 0) {
			BaseApplication.getInstance().getRealm().beginTransaction();
			// Snapshot so that rows which stop matching isRead == false as they are updated stay
			// in the list being walked by index.
			OrderedRealmCollectionSnapshot<LifeLikeBean> list = results.createSnapshot();
			for (int i = 0; i < list.size(); i++) {
				LifeLikeBean data = list.get(i);
				data.setRead(true);
			}
			BaseApplication.getInstance().getRealm().commitTransaction();
		}
		// Runs synchronously on this thread, even when there was nothing unread.
		if (success != null) {
			success.onSuccess();
		}
	}
}
