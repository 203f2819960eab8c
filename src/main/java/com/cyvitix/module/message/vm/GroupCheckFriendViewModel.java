/*
 * Lets the user pick contacts either to start a chat or group, or to add them to an existing
 * group. The constructor loads candidate contacts from Realm and may preselect one uid from the
 * intent. onCreate turns the passed group's members into memberList, which blocks clicks on them
 * and is handed to both adapters. processClick toggles a contact in selecteds and mCheckDatas and
 * refreshes the lists and the top-right label. finishClick reads mCheckDatas: with no existing
 * members it opens a private chat for one pick or creates a group for several, otherwise it joins
 * the picks to mBean's group, and on success it posts a group-command notice and closes the
 * screen.
 */
package com.cyvitix.module.message.vm;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.customizemsg.content.GroupCommandMsgContent;
import com.cyvitix.module.message.entity.GroupMsgBean;
import com.cyvitix.module.message.service.GroupInteractor;
import com.google.gson.Gson;
import com.daltelor.Constent;
import com.daltelor.base.BaseApplication;
import com.daltelor.binding.command.BindingAction;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.CreateGroupBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.manager.TokenManager;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.utils.constant.CommonEventConstants;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class GroupCheckFriendViewModel extends CheckFriendBaseViewModel {
    private GroupDetailBean mBean;
    /**
     * Top-right button label: the plain complete text while nothing is picked, otherwise
     * finish_person_count with "#1$#" replaced by the pick count, so three picks put "3" in its
     * place.
     */
    public ObservableField<String> rightTopText = new ObservableField<>(BaseApplication.getInstance().getString(R.string.complete));
    /**
     * Existing group members keyed by uid, each holding only a nickname. It is filled in onCreate
     * from mBean; when it stays empty (no bean passed, or a bean with no members) finishClick
     * takes the create path instead of joining.
     */
    private Map<Integer, AddressBookBean> memberList = new HashMap<>();

    public GroupCheckFriendViewModel(Context context) {
        super(context);
        // The launching Intent must carry extras, since getExtras() is used without a null check;
        // "bean" is optional and leaves mBean null when absent.
        if (((Activity) context).getIntent().getExtras().getSerializable("bean") != null) {
            mBean = (GroupDetailBean) ((Activity) context).getIntent().getExtras().getSerializable("bean");

        }
        if (((Activity) context).getIntent().getExtras().getInt("selectId", 0) != 0) {
            // Preselects the contact whose uid equals selectId, but the query also excludes uids
            // 100, 20 and 10, so passing one of those ids preselects nobody; a selectId of 0 skips
            // the lookup entirely.
            AddressBookBean bean = BaseApplication.getInstance().getRealm().where(AddressBookBean.class).notEqualTo("uid", 100).notEqualTo("uid", 20).notEqualTo("uid", 10).equalTo("uid", ((Activity) context).getIntent().getExtras().getInt("selectId", 0)).findFirst();
            if (bean != null) {
                selecteds.put(bean.getUid(), bean);
                mCheckDatas.add(bean);
                haveChecked.set(mCheckDatas.size() > 0);
                rightTopText.set(haveChecked.get() ? context.getString(R.string.finish_person_count).replace("#1$#", mCheckDatas.size() + "") : context.getString(R.string.complete));
            }
        }
        // Candidates are every stored contact except types 1 and 2, as a Realm result sorted by
        // baseIndexTag; processClick uses indexOf into this list to find a search hit's row in the
        // main list.
        mDatas = BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                .notEqualTo("type", 1)
                .notEqualTo("type", 2)
                .findAll()
                .sort("baseIndexTag");
    }

    @Override
    protected void processClick(AddressBookBean bean, int position, int type) {
        // Rows for people already in the group are never toggled; the user only gets a toast.
        if (memberList.get(bean.getUid()) != null) {
            showToast(context.getString(R.string.this_user_is_in_group));
            return;
        }
        // Toggles the pick. The old index is read before removal so the adapter can be told which
        // row left, then every row from there to the end is rebound; removing index 1 of three
        // picks notifies a removal at 1 and a change for the one row left after it.
        if (selecteds.get(bean.getUid()) != null) {
            selecteds.remove(bean.getUid());
            int old = mCheckDatas.indexOf(bean);
            mCheckDatas.remove(bean);
            checkedFriendAdapter.notifyItemRemoved(old);
            checkedFriendAdapter.notifyItemRangeChanged(old, checkedFriendAdapter.getItemCount() - old);
        } else {
            selecteds.put(bean.getUid(), bean);
            mCheckDatas.add(bean);
            // After adding, the new item sits at size minus 1; with three picks that is row 2, and
            // the changed range starting there covers itemCount minus 2 rows.
            checkedFriendAdapter.notifyItemInserted(mCheckDatas.size() - 1);
            checkedFriendAdapter.notifyItemRangeChanged(mCheckDatas.size() - 1, checkedFriendAdapter.getItemCount() - mCheckDatas.size() + 1);

        }
        // Flipping the boolean guarantees the field changes value, so its observers fire on every
        // click.
        notifyRecycler.set(!notifyRecycler.get());
        haveChecked.set(mCheckDatas.size() > 0);
        // position belongs to whichever list was clicked: for type 1 it is the main adapter's row,
        // otherwise it is the search row, and the matching main row is found again through
        // mDatas.indexOf.
        if (type == 1) {
            adapter.notifyItemChanged(position);
        } else {
            searchAdapter.notifyItemChanged(position);
            adapter.notifyItemChanged(mDatas.indexOf(bean));
            notifyClickSearch.set(!notifyClickSearch.get());
        }
        haveChecked.set(mCheckDatas.size() > 0);
        rightTopText.set(haveChecked.get() ? context.getString(R.string.finish_person_count).replace("#1$#", mCheckDatas.size() + "") : context.getString(R.string.complete));
    }

    @Override
    protected void processRemoveClick(AddressBookBean bean, int position) {
        // Only recomputes haveChecked and the label from the current size of mCheckDatas.
        haveChecked.set(mCheckDatas.size() > 0);
        rightTopText.set(haveChecked.get() ? context.getString(R.string.finish_person_count).replace("#1$#", mCheckDatas.size() + "") : context.getString(R.string.complete));
    }

    public BindingCommand finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mCheckDatas.size() > 0) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                // Own id and name carry a trailing comma, so a new group's notice can later cut
                // them off the front of the joined strings.
                String myId = TokenManager.getInstance().getUid() + ",";
                String myName = TokenManager.getInstance().getLogin().getNickname() + ",";
                //如果群不存在的情况需要加上自己 因为自己也是其中之一
                if (memberList.size() == 0) {
                    sb.append(TokenManager.getInstance().getUid() + ",");
                    sbName.append(TokenManager.getInstance().getLogin().getNickname() + ",");
                }
                // sb gets every picked uid joined by commas, with none at the end. sbName gets at
                // most the first ten nicknames: the comma is skipped after the last pick and after
                // index 9, so twelve picks give ten names with nine commas between them.
                for (int i = 0; i < mCheckDatas.size(); i++) {
                    sb.append(mCheckDatas.get(i).getUid());
                    if (i != mCheckDatas.size() - 1) {
                        sb.append(",");
                    }
                    if (i < 10) {
                        sbName.append(mCheckDatas.get(i).getNickname());
                        if (i != mCheckDatas.size() - 1 && i < 9) {
                            sbName.append(",");
                        }
                    }
                }
                // 创建群
                if (memberList.size() == 0) {
                    // One pick with no existing group opens a private conversation with that user
                    // and makes no server call.
                    if (mCheckDatas.size() == 1) {
                        ARouter.getInstance().navigation(IChatModuleService.class).routeToConversationActivity(context, Constent.conversationType, String.valueOf(mCheckDatas.get(0).getUid()), null);
                    } else {
                        showLoading();
                        // The group name is sbName cut to its first 12 characters, own nickname
                        // included; "Me,Alice,Bob,Carol" becomes "Me,Alice,Bob".
                        new GroupInteractor().createGroup(sb.toString(), sbName.toString().length() > 12 ? sbName.substring(0, 12) : sbName.toString(), new RxSubscribe<CreateGroupBean>(context) {
                            @Override
                            protected void _onNext(CreateGroupBean createResult) {
                                if (createResult.isResult()) {
                                    Gson gson = new Gson();
                                    GroupMsgBean msgBean = new GroupMsgBean();
                                    // Drops the leading "myName," and "myId," so the
                                    // notice lists only the added members.
                                    msgBean.setJoinName(sbName.substring(myName.length()));
                                    msgBean.setJoinId(sb.substring(myId.length()));
                                    msgBean.setGroupOwnerId(String.valueOf(TokenManager.getInstance().getUid()));
                                    msgBean.setGroupOwnerName(String.valueOf(TokenManager.getInstance().getLogin().getNickname()));
                                    // The notice is the GroupMsgBean as JSON, turned into bytes
                                    // with the platform default charset; the join path builds it
                                    // the same way.
                                    byte[] bytes = gson.toJson(msgBean).getBytes();
                                    GroupCommandMsgContent messageContent = new GroupCommandMsgContent(bytes);
                                    // The notice is only inserted into the new local group
                                    // conversation, marked SENT, not sent out; both callbacks are
                                    // empty, so its outcome does not change the flow.
                                    RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.GROUP, String.valueOf(createResult.getGid()), Message.SentStatus.SENT, messageContent, new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                    // Loading is not dismissed on success because the screen
                                    // finishes right after opening the new group chat.
                                    ARouter.getInstance().navigation(IChatModuleService.class).routeToConversationActivity(context, Constent.conversationType_Group, String.valueOf(createResult.getGid()), null);
                                    RxBus.getDefault().post(new BusEvent(40003, ""));
                                    ((Activity) context).finish();
                                } else {
                                    dismissLoading();
                                    showToast(context.getString(R.string.create_group_fail));
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                dismissLoading();
                                showToast(message);
                            }
                        });
                    }
                } else {
                    showLoading();
                    // memberList is only filled from mBean, so reaching this branch means mBean is
                    // non-null and its gid names the group to join.
                    new GroupInteractor().joinGroup(sb.toString(), mBean.getGid(), new RxSubscribe<BaseResultBean>(context) {
                        @Override
                        protected void _onNext(BaseResultBean joinResult) {
                            if (joinResult.isResult()) {
                                Gson gson = new Gson();
                                GroupMsgBean msgBean = new GroupMsgBean();
                                // Here sb and sbName never got the own id and name prepended, so
                                // they are used whole as the joined members.
                                msgBean.setJoinName(sbName.toString());
                                msgBean.setJoinId(sb.toString());
                                msgBean.setGroupOwnerId(String.valueOf(TokenManager.getInstance().getUid()));
                                msgBean.setGroupOwnerName(String.valueOf(TokenManager.getInstance().getLogin().getNickname()));
                                byte[] bytes = gson.toJson(msgBean).getBytes();
                                GroupCommandMsgContent messageContent = new GroupCommandMsgContent(bytes);
                                // Unlike the create path, the notice is sent to the group, with
                                // empty push content and push data; the callbacks are empty, so a
                                // send failure is not reported.
                                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, String.valueOf(mBean.getGid()), messageContent, "", "", new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(Message message) {

                                    }

                                    @Override
                                    public void onSuccess(Message message) {

                                    }

                                    @Override
                                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.JOIN_GROUP_SUCCESS, ""));
                                ((Activity) context).finish();
                                showToast(context.getString(R.string.join_group_success));
                            } else {
                                dismissLoading();
                                showToast(context.getString(R.string.join_group_fail));
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            dismissLoading();
                            showToast(message);
                        }
                    });
                }
            } else {
                showToast(context.getString(R.string.please_choose_user));
            }

        }
    });

    @Override
    public void onCreate() {
        // memberList is filled before super.onCreate() and before both adapters receive it, so the
        // map is complete when they get it.
        if (mBean != null) {
            for (int i = 0; i < mBean.getLists().size(); i++) {
                memberList.put(mBean.getLists().get(i).getUid(), new AddressBookBean(mBean.getLists().get(i).getNickname()));
            }
        }
        super.onCreate();
        adapter.setMemberList(memberList);
        searchAdapter.setMemberList(memberList);
    }
}
