/*
 * Backs the group and circle settings screen. getData loads the group detail and fills the member
 * grid, the owner flag, the name, head, notice and quit button text. The click commands and upload
 * read that state later. Every command that uses mBean depends on getData having succeeded first.
 * While btnText is still empty, the quit button does nothing. The quit flows, the load error path
 * and the head upload all end by clearing the group's stored messages, closing the screen or
 * refreshing the RongIM group cache. Peers learn of a quit through a QUIT_GROUP bus event. A cid
 * of 0 means a plain group; any other value means a circle backed by a group, which changes
 * titles, request targets and texts throughout.
 */
package com.cyvitix.module.message.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.adapter.GroupSettingAdapter;
import com.cyvitix.module.message.service.GroupInteractor;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.binding.command.BindingAction;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.GroupPersonBean;
import com.daltelor.entity.UpdateGroupHeadResultBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.http.exception.ServerException;
import com.daltelor.manager.TokenManager;
import com.daltelor.oss.OssUploadManager;
import com.daltelor.oss.UploadListener;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.MatisseClient;
import com.daltelor.utils.PageJumpUtils;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Binds to the settings layout through ObservableFields and BindingCommands. context is used as an
 * Activity, an AppCompatActivity and a FragmentActivity, so it must be the hosting activity. The
 * quit, clear and photo flows all depend on that.
 */
public class GroupSettingViewModel extends BaseViewModel {

    /**
     * The same list instance is handed to the adapter in onCreate. getData rebuilds it in place
     * and then calls notifyDataSetChanged, so it must never be reassigned.
     */
    private List<GroupPersonBean> mList = new ArrayList<>();
    /**
     * Latest group detail from the server. It stays null until the first successful getData, and
     * several commands return early while it is null.
     */
    public GroupDetailBean mBean;

    /**
     * True only when the server's owner uid (getGuid) equals the logged-in uid on the last load.
     */
    public ObservableField<Boolean> isOwner = new ObservableField<>(false);//是否是群主
    /**
     * Set when the member list was truncated to the grid limit: 16 for the owner, 18 for other
     * members.
     */
    public ObservableField<Boolean> isShowMore = new ObservableField<>(false);
    /**
     * Its value means nothing by itself. getData flips it on each load so anything bound to it is
     * told that fresh data arrived.
     */
    public ObservableField<Boolean> isInitSwitch = new ObservableField<>(false);
    /**
     * Created in onCreate, before getData runs, because getData calls setMasterId and
     * notifyDataSetChanged on it.
     */
    public GroupSettingAdapter adapter;
    /**
     * Holds one of four quit texts chosen in getData. quitClick compares against these exact
     * strings to pick its dialog and request, so the texts must stay distinct.
     */
    public ObservableField<String> btnText = new ObservableField<>("");
    public ObservableField<String> groupName = new ObservableField<>(""); //群聊名称
    public ObservableField<String> groupImageUrl = new ObservableField<>("");//群头像
    /**
     * Keeps this default text until a load returns a non-empty notice. A later empty notice leaves
     * the previous value in place.
     */
    public ObservableField<String> notice = new ObservableField<>(BaseApplication.getInstance().getString(R.string.not_publish_mass_notice));    //群聊公告
    /**
     * The "#1$#" placeholder in the resource is replaced with a count: "0" here, and the displayed
     * member count in getData.
     */
    public ObservableField<String> massPerson = new ObservableField<>(BaseApplication.getInstance().getString(R.string.mass_person_count_in_group_setting).replace("#1$#", "0"));


    /**
     * Opens the full member list for this group. The title depends on whether it is a plain group
     * (cid 0) or a circle.
     */
    public BindingCommand moreClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The title is sent under the key "title" and group_id under "id". Circles get the
            // more_mass_person title.
            PageJumpUtils.jumpPageWithStringAndLong("/message/GroupMoreSetting/Activity", cid == 0 ? context.getString(R.string.more_group_person) : context.getString(R.string.more_mass_person), "title", group_id, "id");
        }
    });
    /**
     * Chooses one of three confirm dialogs from btnText. If confirmed, it quits the group or the
     * circle. On success, or when the server says the group is gone, it clears local messages,
     * closes the screen and posts QUIT_GROUP.
     */
    public BindingCommand quitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // btnText stays "" until getData succeeds, so a tap before the first load is ignored.
            if (!btnText.get().equals("")) {
                // These two texts are set only when cid is 0, so this branch always handles a
                // plain group, both for members and for the owner.
                if (btnText.get().equals(context.getString(R.string.exit_group)) || btnText.get().equals(context.getString(R.string.group_owner_quite))) {
                    // The prompt text depends on whether the current uid is the owner: the
                    // dissolve wording for the owner, the exit wording otherwise. mBean is
                    // non-null here, because btnText is only set after mBean is assigned.
                    TwoBtnDialogFragment.getInstance(mBean.getGuid() == TokenManager.getInstance().getUid() ? context.getString(R.string.sure_dissolved_group) : context.getString(R.string.sure_exit_group), "", context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Quits or dissolves the plain group by group_id. The server decides
                            // which from the caller's role.
                            new GroupInteractor().quitGroup(group_id, new RxSubscribe<BaseResultBean>(context) {
                                @Override
                                protected void _onNext(BaseResultBean liveBean) {
                                    // A response with a false result is ignored silently: no toast
                                    // and the screen stays open.
                                    if (liveBean.isResult()) {
                                        // The screen finishes only from the clear callback.
                                        // Closing first could stop the local cleanup from being
                                        // observed here.
                                        ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                finishSelf();
                                            }
                                        });
                                        // Posted straight away, without waiting for the clear to
                                        // finish, so other screens learn the group was left.
                                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Server errors carry a code and a message in their base bean.
                                    // Other throwables fall back to their own message.
                                    if (e instanceof ServerException) {
                                        ServerException serverException = (ServerException) e;
                                        // Code 3001 is handled like a successful quit (the
                                        // existing comment marks it as group already dissolved):
                                        // clear, finish, post. The server message is still shown
                                        // after this block.
                                        if (serverException.getBaseBean().getCode() == 3001) {//群已经被解散
                                            ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    finishSelf();
                                                }
                                            });
                                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                        }
                                        // Shown for every server error, including 3001, so the
                                        // user sees why the quit did not go through normally.
                                        showToast(serverException.getBaseBean().getMsg());
                                    } else {
                                        showToast(e.getMessage());
                                    }
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                        }
                    }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "quit_master");

                } else if (btnText.get().equals(context.getString(R.string.mass_other_quite))) {
                    // mass_other_quite is set only for a circle member who is not the owner. This
                    // branch leaves the circle through quitMass with the circle id cid.
                    TwoBtnDialogFragment.getInstance(context.getString(R.string.sure_quit_mass), "", context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the group branch, this call uses cid, but the cleanup that
                            // follows still works on group_id.
                            new CommonInteractor().quitMass(cid, new RxSubscribe<BaseResultBean>(context) {
                                @Override
                                protected void _onNext(BaseResultBean bean) {
                                    if (bean.isResult()) {
                                        ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                finishSelf();
                                            }
                                        });
                                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ServerException) {
                                        ServerException serverException = (ServerException) e;
                                        if (serverException.getBaseBean().getCode() == 3001) {//群已经被解散
                                            showToast(context.getString(R.string.society_has_been_dissolved));
                                            ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    finishSelf();
                                                }
                                            });
                                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                        }
                                        showToast(serverException.getBaseBean().getMsg());
                                    } else {
                                        showToast(e.getMessage());
                                    }
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                        }
                    }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "quit_master");
                } else {
                    // Reached when btnText is mass_owner_quite, the only other value getData sets,
                    // which means the owner of a circle. The dialog body puts the group nickname
                    // into the "#1$#" placeholder.
                    TwoBtnDialogFragment.getInstance(context.getString(R.string.dissolution_mass), context.getString(R.string.sure_dismiss_mass_content).replace("#1$#", mBean.getGnickname()), context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The owner of a circle also calls quitMass with cid. The handlers
                            // below match the member branch.
                            new CommonInteractor().quitMass(cid, new RxSubscribe<BaseResultBean>(context) {
                                @Override
                                protected void _onNext(BaseResultBean bean) {
                                    if (bean.isResult()) {
                                        ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                finishSelf();
                                            }
                                        });
                                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ServerException) {
                                        ServerException serverException = (ServerException) e;
                                        if (serverException.getBaseBean().getCode() == 3001) {//群已经被解散
                                            showToast(context.getString(R.string.society_has_been_dissolved));
                                            ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    finishSelf();
                                                }
                                            });
                                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                        }
                                        showToast(serverException.getBaseBean().getMsg());
                                    } else {
                                        showToast(e.getMessage());
                                    }
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                        }
                    }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "quit_master");
                }
            }
        }
    });


    /**
     * Opens the report page. A circle reports type 3 with cid; a plain group reports type 2 with
     * the group gid.
     */
    public BindingCommand feedbackClick = new BindingCommand<>(new BindingAction() {//投诉
        @Override
        public void call() {
            // A circle can be reported before the detail loads because cid is enough. A plain
            // group needs mBean for its gid.
            if (cid == 0 && mBean == null) return;
            // Example: cid 0 and mBean.getGid() 555 give type 2 and did 555. cid 42 gives type 3
            // and did 42 whatever mBean holds.
            RouterUtil.build("/explore/PersonReportActivity").withInt("type", cid > 0 ? 3 : 2).withLong("did", cid > 0 ? cid : mBean.getGid()).launch();
        }
    });
    /**
     * Asks for confirmation, then deletes this group's local chat history through RongIM.
     */
    public BindingCommand clearClick = new BindingCommand<>(new BindingAction() {//清理记录

        @Override
        public void call() {
            TwoBtnDialogFragment.getInstance(context.getString(R.string.clean_this_msg_record), "", context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check runs inside the click, so the dialog still opens before the
                    // first load and confirming it does nothing.
                    if (mBean == null) return;
                    // The conversation id is the gid from the loaded detail, turned into a string.
                    // The GROUP type must match how the chat was opened for RongIM to find it.
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, String.valueOf(mBean.getGid()), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // RongIM can report success with a false result. That case gets the
                            // failure text too, as onError does.
                            showToast(aBoolean ? context.getString(R.string.clear_chat_success) : context.getString(R.string.clear_chat_fail));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            showToast(context.getString(R.string.clear_chat_fail));
                        }
                    });
                }
            }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "del");
        }
    });

    /**
     * Server id of the group this screen shows. It keys the quit, load and upload calls and the
     * local message cleanup.
     */
    public long group_id;  //群id
    /**
     * Derived in the constructor from the number of decimal digits in group_id.
     */
    public boolean isGameGroup = false;  //是否为游戏相关群  群id为8位

    /**
     * Request codes for pages started for a result. They tell apart results from the name editor
     * (3), the album picker (2) and the friend picker (1).
     */
    public final int REQUEST_CODE_NICKNAME = 3;
    public final int REQUEST_CODE_NOTICE = 4;
    public final int REQUEST_CODE_ALBUM = 2;
    public final int REQUEST_CODE_CHOOSEFRIEND_TO_CLUB = 1;


    /**
     * A circle's name cannot be edited here, so a circle opens its detail page instead. A plain
     * group opens the name editor for a result.
     */
    public BindingCommand updateNameClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // A cid above 0 marks a circle, so the tap leads to the circle detail page.
            if (cid > 0) {//圈子限制
                RouterUtil.build("/mass/detail/MassDetailActivity")
                        .withLong("cid", cid)
                        .launch();
            } else {
                // Passes the current name under "nickname" and the id under "groupId". The result
                // comes back with REQUEST_CODE_NICKNAME.
                PageJumpUtils.jumpPageWithStringAndLongForResult((Activity) context, "/message/ModifyGroupName/Activity", groupName.get(), "nickname", group_id, "groupId", REQUEST_CODE_NICKNAME);

            }

        }
    });
    /**
     * Starts the head change, which needs the storage and camera permissions before the picker
     * opens.
     */
    public BindingCommand updateImageurlClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            selectPhoto();

        }
    });

    /**
     * Set once in the constructor. Zero means a plain group; any other value is the circle id,
     * used for circle requests and texts.
     */
    public long cid; //圈子id =0表示群  否则为圈子

    /**
     * The context must be the hosting activity, because commands cast it to several activity
     * types.
     */
    public GroupSettingViewModel(Context contxt, long group_id, long cid) {
        super(contxt);
        this.group_id = group_id;
        // The id's digit count decides the flag. For example, 12345678 becomes "12345678", length
        // 8, so true; 1234567 gives false.
        isGameGroup = String.valueOf(group_id).length() == 8;
        this.cid = cid;
    }

    /**
     * Creates the adapter over the shared list first, then starts the first load.
     */
    @Override
    public void onCreate() {
        // The adapter's two special items call back here to add or remove members.
        adapter = new GroupSettingAdapter(context, mList, new GroupSettingAdapter.ItemClickListener() {
            @Override
            public void addUser() {
                if (mBean == null) return;
                // Type 2 groups open the friend picker for a result with
                // REQUEST_CODE_CHOOSEFRIEND_TO_CLUB. Other groups open a different picker without
                // waiting for a result. Both receive the whole detail under "bean".
                if (mBean.getGtype() == 2) {
                    PageJumpUtils.jumpPageWithSerializableForResult((Activity) context, "/message/check_friend/activity", mBean, "bean", REQUEST_CODE_CHOOSEFRIEND_TO_CLUB);
                } else {
                    PageJumpUtils.jumpPageWithSerializable("/message/group_check_friend/activity", mBean, "bean");
                }
            }

            @Override
            public void removeUser() {
                RouterUtil.build("/message/GroupMoreSetting/Activity")
                        .withLong("cid",cid)
                        .withLong("id",group_id)
                        .withString("title", cid == 0 ? context.getString(R.string.remove_group_person) : context.getString(R.string.remove_mass_person))
                        .withInt("type", mBean.getGtype())
                        .launch();
            }
        });
        // Load data only after the adapter exists, because the success handler uses it.
        getData();
    }


    /**
     * Fetches members and detail for group_id and rebuilds every bound field from them. A null
     * response leaves everything unchanged.
     */
    public void getData() {

        new GroupInteractor().getGroupUser(group_id, new RxSubscribe<GroupDetailBean>(context) {
            @Override
            protected void _onNext(GroupDetailBean groupDetailBean) {

                // A null body keeps the earlier list and fields, so a bad refresh does not empty
                // the screen.
                if (groupDetailBean != null) {
                    mList.clear();
                    mBean = groupDetailBean;
                    // Only circles pass the owner uid to the adapter; plain groups pass 0.
                    adapter.setMasterId(cid > 0 ? mBean.getGuid() : 0);
                    //刷新融云群信息
                    Group groupInfo = new Group(mBean.getGid() + "", mBean.getGnickname(), Uri.parse(mBean.getGhead()));
                    // Pushes the latest name and head into RongIM's group cache so chat screens
                    // show them without fetching again.
                    RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                    groupName.set(groupDetailBean.getGnickname());
                    // Flipping, rather than setting true, always gives a new value.
                    // ObservableField skips notifying when the same value is set again, so this
                    // makes every load reach the bound views.
                    isInitSwitch.set(!isInitSwitch.get());

                    groupImageUrl.set(groupDetailBean.getGhead());
                    // An empty notice keeps whatever text is shown now, either the default or the
                    // previous notice.
                    if (!TextUtils.isEmpty(groupDetailBean.getNotice())) {
                        notice.set(groupDetailBean.getNotice());
                    }
                    // Ownership compares the server's owner uid with the logged-in uid. It decides
                    // the grid limit, the extra items and the quit text.
                    if (groupDetailBean.getGuid() == TokenManager.getInstance().getUid()) {//群主
                        isOwner.set(true);
                        // The owner sees at most 16 members, leaving room for the two action items
                        // added below. For example, 20 members show 16, with isShowMore true.
                        if (groupDetailBean.getLists().size() <= 16) {
                            mList.addAll(groupDetailBean.getLists());
                            isShowMore.set(false);
                        } else {
                            for (int i = 0; i < 16; i++) {
                                mList.add(groupDetailBean.getLists().get(i));
                            }
                            isShowMore.set(true);
                        }

                        // A placeholder entry of type 1 that the adapter shows as the add-member
                        // item. It is added after the members so it appears at the end.
                        GroupPersonBean personBean = new GroupPersonBean();
                        personBean.setNickname(context.getString(R.string.add_single));
                        personBean.setType(1);
                        mList.add(personBean);

                        // A placeholder of type 2 for kick-out, added after the add item.
                        GroupPersonBean otherBean = new GroupPersonBean();
                        otherBean.setNickname(context.getString(R.string.kick_out));
                        otherBean.setType(2);
                        mList.add(otherBean);

                        // Only circles show a member count. The owner's list holds the two action
                        // items, so 2 is subtracted: with 20 members, 18 entries minus 2 gives 16.
                        if (cid > 0) {
                            // The count is the number of members shown, not the total. A list
                            // capped at 16 displays 16.
                            massPerson.set(context.getString(R.string.mass_person_count_in_group_setting).replace("#1$#", "" + (mList.size() - 2)));
                            btnText.set(context.getString(R.string.mass_owner_quite));
                        } else {
                            btnText.set(context.getString(R.string.group_owner_quite));
                        }

                    } else {//普通群成员
                        isOwner.set(false);
                        // Other members have no action items, so they get 18 slots. For example,
                        // 20 members show 18, with isShowMore true and a circle count of 18.
                        if (groupDetailBean.getLists().size() <= 18) {
                            mList.addAll(groupDetailBean.getLists());
                            isShowMore.set(false);
                        } else {
                            for (int i = 0; i < 18; i++) {
                                mList.add(groupDetailBean.getLists().get(i));
                            }
                            isShowMore.set(true);
                        }
                        if (cid > 0) {
                            // No action items were added here, so the list size is exactly the
                            // shown member count.
                            massPerson.set(context.getString(R.string.mass_person_count_in_group_setting).replace("#1$#", mList.size() + ""));
                            btnText.set(context.getString(R.string.mass_other_quite));
                        } else {
                            btnText.set(context.getString(R.string.exit_group));
                        }
                    }

                    //群主排第一位
                    for (int i = 0; i < mList.size(); i++) {
                        // Finds the first shown member whose uid is the owner's and swaps it to
                        // the front. Example: owner at index 5 means index 0 and 5 trade places.
                        // An owner cut off by the limit is not in the list and nothing moves.
                        if (mList.get(i).getUid() == groupDetailBean.getGuid()) {
                            if (i != 0) {
                                Collections.swap(mList, 0, i);
                                break;
                            }
                        }
                    }
                    // One full refresh after all edits, because the list was cleared and rebuilt
                    // in place.
                    adapter.notifyDataSetChanged();
                }

            }

            // Code 3001 is treated as the group being gone: say so, clear local messages, close
            // the screen, and post QUIT_GROUP. Other errors go to the base handling.
            @Override
            public void onError(Throwable e) {
                if (e instanceof ServerException) {
                    ServerException serverException = (ServerException) e;
                    // The toast wording depends on cid: circle text when it is non-zero, group
                    // text when it is 0.
                    if (serverException.getBaseBean().getCode() == 3001) {//群已经被解散
                        if (cid > 0) {
                            showToast(context.getString(R.string.society_has_been_dissolved));
                        } else {
                            showToast(context.getString(R.string.group_have_dissolved));
                        }
                        ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage(String.valueOf(group_id), new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                finishSelf();
                            }
                        });
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                    } else {
                        // Other server codes, and the non-server errors below, fall back to
                        // RxSubscribe's default error handling.
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }


    /**
     * Asks for storage and then camera permission, one after the other. Only when both are granted
     * does it open a single-image picker with cropping, whose result returns with
     * REQUEST_CODE_ALBUM.
     */
    public void selectPhoto() {
        // Without loaded detail nothing happens. No permission prompt appears before the first
        // load succeeds.
        if (mBean == null) return;
        // RxPermissions needs a FragmentActivity, so context must be one.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasStoragePermission) throws Exception {
                        // Camera is requested only after storage is granted. A storage denial
                        // stops the flow with the save-permission toast.
                        if (hasStoragePermission) {
                            rxPermissions
                                    .request(Manifest.permission.CAMERA) // ask single or multiple permission once
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean hasCameraPermission) throws Exception {
                                            if (hasCameraPermission) {
                                                // Images only, no GIFs, one selection, no camera
                                                // capture, cropping on.
                                                MatisseClient.get((Activity) context, MimeType.ofImageNotGif())
                                                        .showSingleMediaType(true)
                                                        .capture(false)
                                                        .crop(true)
                                                        .maxSelectable(1)
                                                        .forResult(REQUEST_CODE_ALBUM);

                                            } else {
                                                // Camera denied: the picker never opens and the
                                                // photo-permission text is shown.
                                                ToastUtils.showShort(((Activity) context).getString(R.string.please_open_photo_permission));
                                            }
                                        }
                                    });

                        } else {
                            ToastUtils.showShort(((Activity) context).getString(R.string.please_open_save_permission));
                        }
                    }
                });

    }

    /**
     * 上传群头像
     */
    public void upload(String url) {
        // Uploads one local file, then saves the returned path as the group head. Any failure
        // restores groupImageUrl from mBean.
        showLoading("正在上传...");
        List<String> list = new ArrayList<>();
        list.add(url);
        // The folder name comes from the activity's "tag" extra: 0 gives "image". Any other value,
        // including the default -1 when the extra is missing, gives "album".
        OssUploadManager.getInstance().setDatas(list, ((Activity) context).getIntent().getIntExtra("tag", -1) == 0 ? "image" : "album", new UploadListener() {
            @Override
            public void onUploadComplete(Map<String, Object> map, List<String> fails) {

                // An empty map means nothing uploaded, which goes to the failure branch that
                // restores the old head.
                if (map.size() > 0) {
                    // The map is keyed by the file name alone, so "/sdcard/pic/a.jpg" is looked up
                    // as "a.jpg". The matching value's string is sent as the new head.
                    new GroupInteractor().upGroupImageUrl(group_id, map.get(new File(url).getName()).toString(), new RxSubscribe<UpdateGroupHeadResultBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(UpdateGroupHeadResultBean updateGroupHeadResultBean) {
                            dismissLoading();
                            // On success, the new head is copied into mBean first, so later
                            // failure paths restore to it rather than the old one.
                            if (updateGroupHeadResultBean.isResult()) {
                                if (mBean != null) {
                                    mBean.setGhead(updateGroupHeadResultBean.getGhead());
                                }
                                //刷新融云群信息
                                Group groupInfo = new Group(group_id + "", mBean.getGnickname(), Uri.parse(updateGroupHeadResultBean.getGhead()));
                                // Refreshes RongIM's cache with group_id and the new head so chat
                                // screens show it at once.
                                RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                                // Posts bus event 40003 with an empty payload to other
                                // subscribers.
                                RxBus.getDefault().post(new BusEvent(40003, ""));
                            } else {
                                // The server turned down the new head, so groupImageUrl is set
                                // back to the head stored in mBean.
                                showToast(((Activity) context).getString(R.string.upload_fail));
                                groupImageUrl.set(mBean.getGhead());
                            }

                        }

                        @Override
                        protected void _onError(String msg) {
                            dismissLoading();
                            showToast(((Activity) context).getString(R.string.upload_fail));
                            groupImageUrl.set(mBean.getGhead());
                        }
                    });
                } else {
                    // Nothing uploaded: dismiss the loading view and restore the previous head, as
                    // the other failure paths do.
                    dismissLoading();
                    showToast(((Activity) context).getString(R.string.upload_fail));
                    groupImageUrl.set(mBean.getGhead());
                }
            }
        });
    }

}
