package com.daltelor.entity;

import com.daltelor.base.BaseApplication;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_daltelor_entity_MsgStrangerCountBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 陌生人消息 id, 用户id, 未读消息数
 */
public @RealmClass
class MsgStrangerCountBean extends RealmObject implements Serializable,
        com_daltelor_entity_MsgStrangerCountBeanRealmProxyInterface {

    private static final long serialVersionUID = 6790839835475620957L;
    @PrimaryKey
    private int uid;
    //未读消息数
    private int msgCount;

    public MsgStrangerCountBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final String FIELD_ID = "uid";

    public int getMsgCount() {
        return realmGet$msgCount();
    }

    public void setMsgCount(int msgCount) {
        realmSet$msgCount(msgCount);
    }

    public int getUid() {
        return realmGet$uid();
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }


    public static void delete(Realm realm, final int id, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MsgStrangerCountBean bean = realm.where(MsgStrangerCountBean.class)
                        .equalTo(FIELD_ID, id)
                        .findFirst();
                if (bean != null) {
                    bean.deleteFromRealm();
                }
            }
        }, onSuccess);
    }

    public static void insert(Realm realm, final int uid, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MsgStrangerCountBean bean = realm.where(MsgStrangerCountBean.class)
                        .equalTo(FIELD_ID, uid)
                        .findFirst();
                if (bean != null) {
                    bean.setMsgCount(bean.getMsgCount() + 1);
                } else {
                    bean = new MsgStrangerCountBean();
                    bean.setUid(uid);
                    bean.setMsgCount(1);
                }
                BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
            }
        }, onSuccess);
    }

    @Override
    public int realmGet$msgCount() {
        return msgCount;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$msgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    @Override
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }
}
