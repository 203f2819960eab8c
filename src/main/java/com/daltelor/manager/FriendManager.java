/*
 * Keeps the user's follow relations in step with the server and with the local Realm contact
 * store. A follow or unfollow request goes through CommonInteractor. On a positive result the code
 * reports to the caller's Consumer, shows a toast, posts RxBus events, sends chat messages through
 * the IChatModuleService found by ARouter, and adds or removes local AddressBookBean rows.
 * getFriendList fetches the contact list and replaces the stored rows inside an async Realm
 * transaction, keeping rows whose uid is -2, -1 or 100. follow, cancelFollow and getFriendList all
 * return before their outcome is known; the Consumer is called later from the request or
 * transaction callbacks.
 */
package com.daltelor.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.FollowResultBean;
import com.daltelor.entity.MsgStrangerCountBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KLog;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.widget.indexlib.indexbar.helper.IndexBarDataHelperImpl;

import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance; it also holds the paging values and the last Realm task started by
 * getFriendList.
 */
public class FriendManager {

    private static FriendManager instance;

    private FriendManager() {

    }

    /**
     * The null check and the creation both run under a lock on the class, so two threads can't
     * create two instances, at the cost of taking the lock on every call.
     */
    public static FriendManager getInstance() {
        synchronized (FriendManager.class) {
            if (null == instance) {
                instance = new FriendManager();
            }
        }
        return instance;
    }

    /**
     * @param uid：关注人的id
     * @desc 关注好友
     */
    public void follow(int uid, String name, String imageurl, Consumer<Boolean> callBack) {
        // callBack receives true only when the server sets its result flag. It receives false on a
        // negative result, or on a request error, whose message is then toasted.
        new CommonInteractor().followUser(uid, new RxSubscribe<FollowResultBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(FollowResultBean followResultBean) {
                if (followResultBean.isResult()) {
                    try {
                        callBack.accept(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The toast sits outside the try, so it still shows if the caller's Consumer
                    // throws.
                    ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.follow_success));
                    //关注成功发自定义消息
                    ARouter.getInstance().navigation(IChatModuleService.class)
                            .sendFollowUserMessage(uid, TokenManager.getInstance().getLogin().getNickname(), TokenManager.getInstance().getLogin().getImageurl(), followResultBean.getShip());
                    // A second chat message, a command text quoting the caller's name, goes to the
                    // same uid right after the follow notice built from the logged-in user's
                    // nickname, avatar and the ship value.
                    ARouter.getInstance().navigation(IChatModuleService.class)
                            .sendCustCommandMessage(uid, "你关注了“" + name + "”");
                    //发送关注成功的消息，用来更新全局的好友和黑名单列表
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.ME_AGREE_FRIEND_BY_OTHER, String.valueOf(uid)));
                    // Only a ship value of 1 adds a local contact, using the name and imageurl
                    // from the caller rather than the response. The hello message and the
                    // BE_A_FRIEND event wait for the insert to succeed, while the stranger-row
                    // delete starts at once and its callback does nothing.
                    if (followResultBean.getShip() == 1) {
                        //若对方已经关注了自己,则发送一条你好的消息,已经是好友的标识
                        //本地储存添加联系人
                        AddressBookBean.insert(BaseApplication.getInstance().getRealm(), name, uid, imageurl, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                ARouter.getInstance().navigation(IChatModuleService.class).sendHelloMessage(uid, "我们已经是好友");
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.BE_A_FRIEND, String.valueOf(uid)));
                            }
                        });
                        //删除原有的陌生人会话
                        MsgStrangerCountBean.delete(BaseApplication.getInstance().getRealm(), uid, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                } else {
                    try {
                        // Here the toast shares the try with the callback, so a throwing Consumer
                        // skips the toast.
                        callBack.accept(false);
                        ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.follow_fail));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // Request errors toast the message handed in by RxSubscribe instead of a fixed
                // string.
                try {
                    callBack.accept(false);
                    ToastUtils.showDefaultToast(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * extra and needRefresh are ignored; the call behaves exactly like the four-argument follow.
     */
    public void follow(int uid, String name, String imageurl, String extra, boolean needRefresh, Consumer<Boolean> callBack) {
        follow(uid, name, imageurl, callBack);
    }

    /**
     * uid:取消关注人的id
     * 取关好友
     */
    public void cancelFollow(int uid, Consumer<Boolean> callBack) {
        // On a positive result the event is posted first, then the callback runs and the toast
        // shows. Then the local contact delete is started, and the cancel message is sent without
        // waiting for the delete to finish.
        new CommonInteractor().cancelFollow(uid, new RxSubscribe<FollowResultBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(FollowResultBean followResultBean) {
                if (followResultBean.isResult()) {
                    //取消关注成功发送取关消息
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.ME_DELETE_FRIEND_BY_OTHER, String.valueOf(uid)));
                    try {
                        callBack.accept(true);
                        ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.cancel_follow_success));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 删除联系人
                    AddressBookBean.delete(BaseApplication.getInstance().getRealm(), uid, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                        }
                    });
                    ARouter.getInstance().navigation(IChatModuleService.class).sendCancelFollowUserMessage(uid);
                } else {
                    try {
                        callBack.accept(false);
                        ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.cancel_follow_fail));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                try {
                    callBack.accept(false);
                    ToastUtils.showDefaultToast(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * name, imageurl and extra are ignored; only uid and callBack reach the request.
     */
    public void cancelFollow(int uid, String name, String imageurl, String extra, Consumer<Boolean> callBack) {
        cancelFollow(uid, callBack);
    }

    /**
     * Each getFriendList run overwrites this field, so only the newest async task is held.
     */
    private RealmAsyncTask transaction = null;
    /**
     * One page of up to 10000 entries, starting at page 1, is asked for, so the whole list is
     * fetched in a single call.
     */
    private int pageSize = 10000;
    private int pageNum = 1;

    /**
     * 跟服务器同步，
     */
    public void getFriendList(Consumer<Boolean> callBack) {
        // Without a login token nothing is requested and callBack is never called, so callers must
        // not rely on it firing.
        if (TokenManager.getInstance().getToken() == null || TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
            return;
        }
        new CommonInteractor().getMailList(3, pageSize, pageNum, new RxSubscribe<BasePageBean<AddressBookBean>>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(BasePageBean<AddressBookBean> addressBookBean) {
                final List<AddressBookBean> list = new ArrayList<>();
                // Both branches clear the same rows first. The non-empty branch then upserts the
                // filtered server entries; the empty branch upserts an empty list.
                if (addressBookBean.getLists() != null && addressBookBean.getLists().size() > 0) {
                    // A one-element array lets the callbacks below reach the task object, which
                    // exists only after executeTransactionAsync returns and so can't be captured
                    // as a plain local.
                    final RealmAsyncTask[] task = new RealmAsyncTask[1];
                    transaction = task[0] = BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Every stored contact is deleted except rows whose uid is -2, -1 or
                            // 100, so those rows survive each sync.
                            BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                                    .notEqualTo("uid", -2)
                                    .and()
                                    .notEqualTo("uid", -1)
                                    .and()
                                    .notEqualTo("uid", 100)
                                    .findAll().deleteAllFromRealm();
                            for (int i = 0; i < addressBookBean.getLists().size(); i++) {
                                // Null entries and uids of 0 or below are dropped. For example,
                                // server uids 7, 0, -1 and 100 leave only 7 and 100 in the list to
                                // be written.
                                if (addressBookBean.getLists().get(i) != null && addressBookBean.getLists().get(i).getUid() > 0) {
                                    // convertBean and then fillInexTagBean run on the same entry
                                    // before it is added, so the stored copy carries what they
                                    // set.
                                    new IndexBarDataHelperImpl().convertBean(addressBookBean.getLists().get(i)).fillInexTagBean(addressBookBean.getLists().get(i));
                                    list.add(addressBookBean.getLists().get(i));
                                }
                            }
                            // All kept entries are upserted in one call after the loop, not one by
                            // one.
                            realm.copyToRealmOrUpdate(list);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            KLog.a("插入数据成功");
                            task[0].cancel();
                            try {
                                callBack.accept(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            KLog.a("插入数据失败---" + error.getMessage());
                            // The task is cancelled only if it isn't already, and callBack then
                            // receives false.
                            if (!task[0].isCancelled()) {
                                task[0].cancel();
                            }
                            try {
                                callBack.accept(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    //有的人可能没有好友这就情况清空就完了
                    final RealmAsyncTask[] task = new RealmAsyncTask[1];
                    // This is the same clearing as the non-empty branch. Upserting the empty list
                    // writes nothing, so only the rows with uid -2, -1 and 100 remain.
                    transaction = task[0] = BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                                    .notEqualTo("uid", -2)
                                    .and()
                                    .notEqualTo("uid", -1)
                                    .and()
                                    .notEqualTo("uid", 100)
                                    .findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(list);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // Unlike the non-empty branch, callBack runs here before the log and
                            // the cancel.
                            try {
                                callBack.accept(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            KLog.a("插入数据成功");
                            task[0].cancel();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            KLog.a("插入数据失败---" + error.getMessage());
                            if (!task[0].isCancelled()) {
                                task[0].cancel();
                            }
                            try {
                                callBack.accept(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            protected void _onError(String message) {
                // On a request error the stored contacts are left as they are, because this
                // transaction only upserts an empty list. callBack still gets true when the
                // transaction succeeds, so a failed fetch reports the same as a successful sync.
                final List<AddressBookBean> list = new ArrayList<>();
                final RealmAsyncTask[] task = new RealmAsyncTask[1];
                transaction = task[0] = BaseApplication.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(list);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        KLog.a("插入数据成功");
                        task[0].cancel();
                        try {
                            callBack.accept(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        KLog.a("插入数据失败---" + error.getMessage());
                        if (!task[0].isCancelled()) {
                            task[0].cancel();
                        }
                        try {
                            callBack.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
