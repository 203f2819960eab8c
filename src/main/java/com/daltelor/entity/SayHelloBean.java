/*
 * Persists a greeting message record in Realm, keyed by its message id, and exposes it as a
 * Serializable bean. Callers fill the fields through the setters, then pass the bean to the static
 * insert, which writes it asynchronously and reports completion through the given success
 * callback.
 */
package com.daltelor.entity;

import com.daltelor.base.BaseApplication;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class SayHelloBean extends RealmObject implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 2430648741600012556L;
    private int type; //打招呼的类型
    /**
     * Realm treats this as the unique key; a bean never given an id keeps 0, so such beans share
     * key 0 and replace one another on insert.
     */
    @PrimaryKey
    private int messageId; //消息id
    private long sendTime; //发送的时间戳
    private int gender; //用户性别
    private String mac;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns at once; the write runs on a Realm background thread, and success is called only
     * after the transaction commits.
     */
    public static void insert(Realm realm, SayHelloBean bean, Realm.Transaction.OnSuccess success) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate replaces any stored row with the same messageId instead of
                // failing on the duplicate key.
                BaseApplication.getInstance().getRealm().insertOrUpdate(bean);
            }
        }, success);
    }
}
