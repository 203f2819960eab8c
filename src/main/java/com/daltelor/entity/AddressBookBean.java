package com.daltelor.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.daltelor.base.BaseApplication;
import com.daltelor.widget.indexlib.indexbar.helper.IndexBarDataHelperImpl;
import com.daltelor.widget.indexlib.suspension.ISuspensionInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * @description 联系人
 */

@RealmClass
public class AddressBookBean extends RealmObject implements ISuspensionInterface, Serializable {

    /**
     * Keep this value fixed, or previously serialized instances will no longer deserialize.
     */
    private static final long serialVersionUID = 6790839835475620957L;
    /**
     * Realm field name of the primary key; every query below matches rows on it.
     */
    public static final String FIELD_ID = "uid";

    private String remarks;//备注
    private int type;
    private String imageurl;
    /**
     * Primary key. insertOrUpdate replaces the row with the same uid instead of adding a second
     * one. uid -1 is used for the new-friend entry.
     */
    @PrimaryKey
    private int uid;
    private int unRead;//未读消息数量
    private int unReadCount;//未读消息数量

    public AddressBookBean() {

    }

    public AddressBookBean(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;//用户名 或群名称

    /**
     * Hand-written instead of Lombok's setter so that it returns this and calls can be chained.
     */
    public AddressBookBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    private boolean isTop;

    /**
     * Setter for isTop under the name setTop; returns this for chaining.
     */
    public AddressBookBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * Display name: remarks win when non-empty, otherwise nickname, which is also used when
     * remarks are null or "".
     */
    public String getTarget() {
        return TextUtils.isEmpty(remarks) ? nickname : remarks;
    }


    /**
     * Pinned entries skip pinyin conversion and, below, get no suspension header.
     */
    public boolean isNeedToPinyin() {
        //置顶的不需要转化拼音
        return !isTop;
    }


    //rv是否需要显示头部，悬浮栏
    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    //rv头部，悬浮栏显示的内容--索引值
    private String baseIndexTag;

    public AddressBookBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    //绑定头部，悬浮栏是用
    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    //trim后的index过的拼音
    private String baseIndexPinyin;

    public AddressBookBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * 头像地址，缩放为 96x96 的 webp 格式
     */
    public String getImageurlShow() {
        // The resize query is appended directly, so imageurl is expected to carry no query string
        // of its own.
        return imageurl + "?x-oss-process=image/resize,m_fill,h_96,w_96/format,webp";
    }


    /**
     * Runs in the background. An unknown uid is a no-op, and onSuccess still fires after the
     * commit.
     */
    public static void delete(Realm realm, final int id, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                AddressBookBean data = realm.where(AddressBookBean.class)
                        .equalTo(FIELD_ID, id)
                        .findFirst();
                if (data != null) {
                    data.deleteFromRealm();
                }
            }
        }, onSuccess);
    }

    public static void insert(final Realm realmOther, final String nikeName, final int uid, final String imageurl, Realm.Transaction.OnSuccess onSuccess) {
        final AddressBookBean beans = new AddressBookBean();
        beans.setNickname(nikeName);
        beans.setUid(uid);
        beans.setImageurl(imageurl);
        // Pinyin and index tag are computed before the transaction, on the caller's thread.
        new IndexBarDataHelperImpl().convertBean(beans).fillInexTagBean(beans);
        realmOther.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                BaseApplication.getInstance().getRealm().insertOrUpdate(beans);
            }
        }, onSuccess);
    }

    public static void insert(final Realm realmOther, final AddressBookBean bean, Realm.Transaction.OnSuccess onSuccess) {
        realmOther.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
            }
        }, onSuccess);
    }


    public static void insertForAddFriend(final Realm realmOther, final AddressBookBean bean, Realm.Transaction.OnSuccess onSuccess) {
        realmOther.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Writes only when the uid is absent, so an existing contact keeps its remarks,
                // unread counts and pin state.
                if (realm.where(AddressBookBean.class).equalTo(FIELD_ID, bean.getUid()).findFirst() == null) {
                    BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
                }
            }
        }, onSuccess);
    }

    public static void updateNewFriend(final Realm realm, final int unreadCount, Realm.Transaction.OnSuccess onSuccess) {
        // Runs synchronously on the caller's thread, unlike the other writers here.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm1) {
                final AddressBookBean bean = realm1.where(AddressBookBean.class).equalTo(FIELD_ID, -1).findFirst();
                if (bean != null) {
                    // An unreadCount of 1 adds one to the stored count, so 3 becomes 4. Any other
                    // value resets it to 0.
                    bean.setUnReadCount(unreadCount == 1 ? bean.getUnReadCount() + 1 : 0);
                    BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
                } else {
                    // The first call creates the pinned new-friend row with uid -1 and stores the
                    // given count unchanged.
                    final AddressBookBean newBean = new AddressBookBean();
                    newBean.setNickname("新好友");
                    newBean.setType(1);
                    newBean.setTop(true);//这里直接设为置顶
                    newBean.setUid(-1);//-1的为新好友
                    new IndexBarDataHelperImpl().convertBean(newBean).fillInexTagBean(newBean);
                    newBean.setUnReadCount(unreadCount);
                    BaseApplication.getInstance().getRealm().insertOrUpdate(newBean);
                }
            }
        });
    }

    /**
     * Changes only the image URL of an existing row; an unknown uid writes nothing.
     */
    public static void updateImageUrl(Realm realm, final int uid, final String imageUrl, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                AddressBookBean bean = realm.where(AddressBookBean.class).equalTo(FIELD_ID, uid).findFirst();
                if (bean != null) {
                    bean.setImageurl(imageUrl);
                    BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
                }
            }
        }, onSuccess);

    }

    /**
     * Changes only the nickname of an existing row. Pinyin and index tag are not recomputed.
     */
    public static void updateNickName(Realm realm, final int uid, final String nickname, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                AddressBookBean bean = realm.where(AddressBookBean.class).equalTo(FIELD_ID, uid).findFirst();
                if (bean != null) {
                    bean.setNickname(nickname);
                    BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
                }
            }
        }, onSuccess);

    }

    /**
     * Changes only the remarks of an existing row; an unknown uid writes nothing.
     */
    public static void updateRemarks(Realm realm, final int uid, final String remarks, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                AddressBookBean bean = realm.where(AddressBookBean.class).equalTo(FIELD_ID, uid).findFirst();
                if (bean != null) {
                    bean.setRemarks(remarks);
                    BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
                }
            }
        }, onSuccess);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isTop() {
        return isTop;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }
}
