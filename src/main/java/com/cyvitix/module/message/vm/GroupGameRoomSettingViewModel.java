/*
 * Backs the settings screen of a game group chat by loading the group's detail and member list
 * from the server and exposing them through data-bound observable fields and a member-grid
 * adapter. onCreate must build the adapter before getData runs, because getData's member-list
 * callback fills the adapter's list and notifies it. getData chains two requests: the detail
 * response builds mBean, and only then is the member list fetched, since that step reads mBean's
 * owner and IM ids. The binding commands then read mBean and btnText to drive quit, clear history,
 * report, rename and avatar change. upload sends a chosen image to storage and then updates the
 * group.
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
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.binding.command.BindingAction;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.CreateGameGroupBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.GroupGameRoomDetailBean;
import com.daltelor.entity.GroupPersonBean;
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

public class GroupGameRoomSettingViewModel extends BaseViewModel {
    /**
     * Server-side group id, used for every CommonInteractor request, for clearing local messages
     * and as the payload of the QUIT_GROUP bus event.
     */
    public long group_id;
    /**
     * A value above 0 switches titles, counts and button texts to the "mass" variants and routes
     * rename to the mass detail page; 0 uses the plain group wording.
     */
    public long cid;
    public boolean isGameGroup = false;
    public ObservableField<Boolean> isOwner;
    public ObservableField<Boolean> isShowMore;
    /**
     * Only its flips matter: getData toggles it on every successful member load, so observers see
     * a change each time.
     */
    public ObservableField<Boolean> isInitSwitch;
    public ObservableField<String> btnText;
    public ObservableField<String> groupName;
    public ObservableField<String> groupImageUrl;
    public ObservableField<String> notice;
    /**
     * Built from a string template whose "#1$#" placeholder is replaced with a member count.
     */
    public ObservableField<String> massPerson;
    public ObservableField<Integer> gameGroupApplyNum;
    /**
     * Built from the latest detail response; null until the first detail request succeeds, so
     * click handlers that need it check for null first.
     */
    public GroupDetailBean mBean;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * the adapter is notified afterwards, never replaced.
     */
    private List<GroupPersonBean> mList = new ArrayList<>();
    public GroupSettingAdapter adapter;

    /**
     * Request codes used when other screens are opened for a result.
     */
    public final int REQUEST_CODE_NICKNAME = 3;
    public final int REQUEST_CODE_NOTICE = 4;
    public final int REQUEST_CODE_ALBUM = 2;
    public final int REQUEST_CODE_CHOOSEFRIEND_TO_CLUB = 1;

    public GroupGameRoomSettingViewModel(Context context, long id, long cid) {
        super(context);
        isOwner = new ObservableField<>(false);
        isShowMore = new ObservableField<>(false);
        isInitSwitch = new ObservableField<>(false);
        btnText = new ObservableField<>("");
        groupName = new ObservableField<>("");
        groupImageUrl = new ObservableField<>("");
        notice = new ObservableField<>(BaseApplication.getInstance().getString(R.string.not_publish_mass_notice));
        massPerson = new ObservableField<>(BaseApplication.getInstance().getString(R.string.mass_person_count_in_group_setting).replace("#1$#", "0"));
        gameGroupApplyNum = new ObservableField<>(0);
        this.group_id = id;
        // True exactly when the id's decimal text has 8 characters, e.g. 12345678 gives true and
        // 1234567 gives false; a minus sign counts, so -1234567 also gives true.
        this.isGameGroup = (id+"").length() == 8 ? true : false;
        this.cid = cid;
    }


    @Override
    public void onCreate() {
        // The adapter's add callback opens the friend picker for a result, and its remove callback
        // opens the member screen with a title chosen by cid.
        adapter = new GroupSettingAdapter(context, mList, new GroupSettingAdapter.ItemClickListener() {

            @Override
            public void addUser() {
                // The friend picker receives the whole mBean, including the full member list
                // stored by getData, so it is opened only after the detail has loaded.
                if (mBean != null)
                    PageJumpUtils.jumpPageWithSerializableForResult((Activity) context, "/message/check_friend/activity", mBean, "bean", REQUEST_CODE_CHOOSEFRIEND_TO_CLUB);
            }

            @Override
            public void removeUser() {//踢人
                RouterUtil.build("/message/GroupMoreSetting/Activity")
                        .withLong("cid", cid)
                        .withLong("id", group_id)
                        .withString("title", cid == 0 ? context.getString(R.string.remove_group_person) : context.getString(R.string.remove_mass_person))
                        .withInt("type", mBean.getGtype())
                        .launch();
            }
        });
        // Runs after the adapter exists, because the member-list callback calls
        // adapter.setMasterId and notifyDataSetChanged.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched on every resume so the pending apply count stays current; any error resets it
        // to 0 instead of keeping a stale value.
        new CommonInteractor().getGameGroupApplyNum(group_id, new RxSubscribe<Integer>(context) {
            @Override
            protected void _onNext(Integer integer) {
                gameGroupApplyNum.set(integer);
            }

            @Override
            protected void _onError(String message) {
                gameGroupApplyNum.set(0);
            }
        });
    }

    public void getData() {
        // The first request loads the group detail; its success callback starts the member-list
        // request, so the two always run in that order.
        new CommonInteractor().getGameGroupDetail(group_id, new RxSubscribe<CreateGameGroupBean>(context) {
            @Override
            protected void _onNext(CreateGameGroupBean createGameGroupBean) {
                if (createGameGroupBean != null) {
                    // A fresh bean replaces the old one on every load; cid is fixed at 0 and gtype
                    // at 3 for game groups, whatever the screen's own cid is.
                    mBean = new GroupDetailBean();
                    mBean.setGhead(createGameGroupBean.getImg());
                    mBean.setGnickname(createGameGroupBean.getName());
                    mBean.setCid(0);
                    mBean.setGid(createGameGroupBean.getImGroupId());
                    mBean.setGtype(3);
                    mBean.setGuid(createGameGroupBean.getOwner());
                    // The note time is stored divided by 1000 with integer division, e.g.
                    // 1700000123456 becomes 1700000123.
                    mBean.setPushTime(createGameGroupBean.getNoteTime() / 1000);
                    mBean.setNotice(createGameGroupBean.getNote());
                    // This request is nested because its callback reads mBean's owner, IM id, name
                    // and avatar, which exist only after the detail call above.
                    new CommonInteractor().getGameGroupDetailList(group_id, new RxSubscribe<List<GroupGameRoomDetailBean>>(context) {
                        @Override
                        protected void _onNext(List<GroupGameRoomDetailBean> groupGameRoomDetailBeans) {
                            if (groupGameRoomDetailBeans != null) {
                                // Cleared before refilling so repeated loads do not duplicate
                                // members.
                                mList.clear();
                                // The owner id is passed only for mass groups (cid above 0); plain
                                // groups pass 0.
                                adapter.setMasterId(cid > 0 ? mBean.getGuid() : 0);
                                // Pushes the current name and avatar into the IM SDK's group
                                // cache, keyed by the IM group id, so chat views show the updated
                                // info.
                                Group group = new Group(mBean.getGid() + "", mBean.getGnickname(), Uri.parse(mBean.getGhead()));
                                RongIM.getInstance().refreshGroupInfoCache(group);
                                groupName.set(mBean.getGnickname());
                                isInitSwitch.set(!isInitSwitch.get());
                                groupImageUrl.set(mBean.getGhead());
                                // An empty server note leaves the default "not published" text in
                                // place.
                                if (!TextUtils.isEmpty(mBean.getNotice()))
                                    notice.set(mBean.getNotice());
                                // Builds the full, uncapped member list for mBean, separate from
                                // the capped list the grid shows.
                                List<GroupPersonBean> list1 = new ArrayList<>();
                                for (int i = 0; i < groupGameRoomDetailBeans.size(); i++) {
                                    GroupPersonBean bean = new GroupPersonBean();
                                    bean.setNickname(groupGameRoomDetailBeans.get(i).getUserName());
                                    bean.setImageurl(groupGameRoomDetailBeans.get(i).getUserImg());
                                    bean.setUid(groupGameRoomDetailBeans.get(i).getUid());
                                    bean.setType(0);
                                    list1.add(bean);
                                }
                                mBean.setLists(list1);
                                // The signed-in user is treated as owner when their uid equals the
                                // group's owner uid.
                                if (mBean.getGuid() == TokenManager.getInstance().getUid()) {
                                    isOwner.set(true);
                                    // Owners see at most 16 members because two action tiles
                                    // follow; non-owners see up to 18. For example, with 20
                                    // members the owner gets 16 people plus add and kick, and
                                    // isShowMore becomes true.
                                    if (groupGameRoomDetailBeans.size() <= 16) {
                                        List<GroupPersonBean> list = new ArrayList<>();
                                        for (int i = 0; i < groupGameRoomDetailBeans.size(); i++) {
                                            GroupPersonBean bean = new GroupPersonBean();
                                            bean.setNickname(groupGameRoomDetailBeans.get(i).getUserName());
                                            bean.setImageurl(groupGameRoomDetailBeans.get(i).getUserImg());
                                            bean.setUid(groupGameRoomDetailBeans.get(i).getUid());
                                            bean.setType(0);
                                            list.add(bean);
                                        }
                                        mList.addAll(list);
                                        isShowMore.set(false);
                                    } else {
                                        List<GroupPersonBean> list = new ArrayList<>();
                                        for (int i = 0; i < 16; i++) {
                                            GroupPersonBean bean = new GroupPersonBean();
                                            bean.setNickname(groupGameRoomDetailBeans.get(i).getUserName());
                                            bean.setImageurl(groupGameRoomDetailBeans.get(i).getUserImg());
                                            bean.setUid(groupGameRoomDetailBeans.get(i).getUid());
                                            bean.setType(0);
                                            list.add(bean);
                                        }
                                        mList.addAll(list);
                                        isShowMore.set(true);
                                    }
                                    // Type 1 is the add tile and type 2 the kick tile, both
                                    // appended after the members, so they are the last two
                                    // entries.
                                    GroupPersonBean bean = new GroupPersonBean();
                                    bean.setNickname(context.getString(R.string.add_single));
                                    bean.setType(1);
                                    mList.add(bean);
                                    GroupPersonBean bean1 = new GroupPersonBean();
                                    bean1.setNickname(context.getString(R.string.kick_out));
                                    bean1.setType(2);
                                    mList.add(bean1);
                                    if (cid > 0) {
                                        // Subtracts the two action tiles, so 10 members give 12
                                        // entries and a count of 10; the count reflects the shown
                                        // members, so with more than 16 it reads 16.
                                        massPerson.set(context.getString(R.string.mass_person_count_in_group_setting).replace("#1$#", (mList.size() - 2) + ""));
                                        btnText.set(context.getString(R.string.mass_owner_quite));
                                    } else {
                                        btnText.set(context.getString(R.string.group_owner_quite));
                                    }
                                } else {
                                    isOwner.set(false);
                                    // Non-owner branch: no action tiles are added, so up to 18
                                    // member cells fit.
                                    if (groupGameRoomDetailBeans.size() <= 18) {
                                        List<GroupPersonBean> list = new ArrayList<>();
                                        for (int i = 0; i < groupGameRoomDetailBeans.size(); i++) {
                                            GroupPersonBean bean = new GroupPersonBean();
                                            bean.setNickname(groupGameRoomDetailBeans.get(i).getUserName());
                                            bean.setImageurl(groupGameRoomDetailBeans.get(i).getUserImg());
                                            bean.setUid(groupGameRoomDetailBeans.get(i).getUid());
                                            bean.setType(0);
                                            list.add(bean);
                                        }
                                        mList.addAll(list);
                                        isShowMore.set(false);
                                    } else {
                                        List<GroupPersonBean> list = new ArrayList<>();
                                        for (int i = 0; i < 18; i++) {
                                            GroupPersonBean bean = new GroupPersonBean();
                                            bean.setNickname(groupGameRoomDetailBeans.get(i).getUserName());
                                            bean.setImageurl(groupGameRoomDetailBeans.get(i).getUserImg());
                                            bean.setUid(groupGameRoomDetailBeans.get(i).getUid());
                                            bean.setType(0);
                                            list.add(bean);
                                        }
                                        mList.addAll(list);
                                        isShowMore.set(true);
                                    }
                                    if (cid > 0) {
                                        // No tiles are present here, so the list size is the shown
                                        // member count directly.
                                        massPerson.set(context.getString(R.string.mass_person_count_in_group_setting).replace("#1$#", mList.size() + ""));
                                        btnText.set(context.getString(R.string.mass_other_quite));
                                    } else {
                                        btnText.set(context.getString(R.string.exit_group));
                                    }
                                }
                                // Moves the owner to the first cell by swapping, so the member who
                                // was first takes the owner's old slot. If the owner is not among
                                // the shown members, or is already first, nothing moves.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).getUid() == mBean.getGuid() && i != 0) {
                                        Collections.swap(mList, 0, i);
                                        break;
                                    }
                                }
                                // A single notify after all list changes lets the grid redraw
                                // once.
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        protected void _onError(String error) {
                            showToast(error);
                        }

                        // Server codes 3001 and 2999 are handled as a dissolved group: a toast
                        // worded by cid, clearing of local messages, a QUIT_GROUP broadcast and
                        // closing of the screen. Other errors show the throwable's message.
                        @Override
                        public void onError(Throwable t) {
                            if (t instanceof ServerException) {
                                ServerException e = (ServerException) t;
                                if (e.getBaseBean().getCode() == 3001 || e.getBaseBean().getCode() == 2999) {
                                    if (cid > 0) {
                                        showToast(context.getString(R.string.society_has_been_dissolved));
                                    } else {
                                        showToast(context.getString(R.string.group_have_dissolved));
                                    }
                                    // finishSelf runs only from the clear callback, so the screen
                                    // closes after the local messages are cleared. The bus post
                                    // below does not wait for that callback.
                                    ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage((group_id + ""), new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            finishSelf();
                                        }
                                    });
                                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                    // Returns so the generic error toast is not shown on top of
                                    // the dissolved message.
                                    return;
                                }
                            }
                            showToast(t.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable t) {
                // Same dissolved-group handling as the member-list request, applied when the
                // detail request itself fails.
                if (t instanceof ServerException) {
                    ServerException e = (ServerException) t;
                    if (e.getBaseBean().getCode() == 3001 || e.getBaseBean().getCode() == 2999) {
                        if (cid > 0) {
                            showToast(context.getString(R.string.society_has_been_dissolved));
                        } else {
                            showToast(context.getString(R.string.group_have_dissolved));
                        }
                        ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage((group_id + ""), new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                finishSelf();
                            }
                        });
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                        return;
                    }
                }
                showToast(t.getMessage());
            }


            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Opens the full member list screen, with a title chosen by cid and the group id as "id".
     */
    public BindingCommand moreClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //群成员
            PageJumpUtils.jumpPageWithStringAndLong("/message/GroupMoreSetting/Activity", cid == 0 ? context.getString(R.string.more_group_person) : context.getString(R.string.more_mass_person), "title", group_id, "id");
        }
    });

    /**
     * Acts only when the button shows one of the two plain group texts; the mass button texts and
     * the empty text before loading make the click do nothing.
     */
    public BindingCommand quitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String temp = btnText.get();
            if (!temp.equals("")) {
                if (btnText.get().equals(context.getString(R.string.exit_group)) || btnText.get().equals(context.getString(R.string.group_owner_quite))) {
                    // The dialog asks to dissolve when the current user owns the group, and to
                    // leave otherwise; confirming sends the same quit request in both cases.
                    TwoBtnDialogFragment.getInstance(mBean.getGuid() == TokenManager.getInstance().getUid() ? context.getString(R.string.sure_dissolved_group) : context.getString(R.string.sure_exit_group),
                            "", context.getString(R.string.confirm_add_product), context.getString(R.string.cancel),
                            R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new CommonInteractor().gameGroupQuit(group_id, new RxSubscribe<BaseResultBean>(context) {
                                        @Override
                                        protected void _onNext(BaseResultBean baseResultBean) {
                                            // Cleanup runs only when the server reports success; a
                                            // false result leaves the screen open with no toast.
                                            if (baseResultBean.isResult()) {
                                                ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage((group_id + ""), new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        finishSelf();
                                                    }
                                                });
                                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                            }
                                        }

                                        @Override
                                        protected void _onError(String message) {
                                            showToast(message);
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            if (t instanceof ServerException) {
                                                ServerException e = (ServerException) t;
                                                // Here only code 3001 triggers the local cleanup and
                                                // closing, and the server's own message is shown in
                                                // every ServerException case.
                                                if (e.getBaseBean().getCode() == 3001) {
                                                    ARouter.getInstance().navigation(IChatModuleService.class).clearGroupMessage((group_id + ""), new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            finishSelf();
                                                        }
                                                    });
                                                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, group_id));
                                                }
                                                showToast(e.getBaseBean().getMsg());
                                            }else {
                                                showToast(t.getMessage());
                                            }
                                        }
                                    });
                                }
                            }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "quit_master");
                }
            }
        }
    });
    public BindingCommand feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until the detail has loaded; the report screen gets type 5 and the IM
            // group id, not group_id.
            if (mBean == null) return;
            RouterUtil.build("/explore/PersonReportActivity")
                    .withInt("type", 5)
                    .withLong("did", mBean.getGid())
                    .launch();
        }
    });
    public BindingCommand clearClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The dialog is always shown, but confirming does nothing if the detail has not loaded
            // yet.
            TwoBtnDialogFragment.getInstance(context.getString(R.string.clean_this_msg_record),
                    "", context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222,
                    R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mBean == null) return;
                            // Clears only the local IM history of the group conversation keyed by
                            // the IM group id.
                            RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, mBean.getGid() + "", new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // A callback reporting false is shown as a failure, the same
                                    // as an error code.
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
    public BindingCommand updateNameClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Mass groups are renamed on the mass detail page; other groups open the rename screen
            // for a result, passing the current name and group_id.
            if (cid > 0) {
                RouterUtil.build("/mass/detail/MassDetailActivity").withLong("cid", cid).launch();
            } else {
                PageJumpUtils.jumpPageWithStringAndLongForResult((Activity) context, "/message/ModifyGroupName/Activity", groupName.get(), "nickname", group_id, "groupId", REQUEST_CODE_NICKNAME);
            }
        }
    });

    public BindingCommand updateImageurlClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Starts the permission check and image picker; the upload itself happens in upload.
            selectPhoto();
        }
    });


    /**
     * Requests storage permission and then camera permission one after the other, and opens the
     * picker only when both are granted. The picker allows a single non-GIF image with cropping,
     * without in-picker capture, and returns with REQUEST_CODE_ALBUM. A denial of either
     * permission shows its own toast.
     */
    public void selectPhoto() {
        if (mBean != null) {
            RxPermissions permissions = new RxPermissions((FragmentActivity) context);
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            permissions.request(Manifest.permission.CAMERA)
                                    .subscribe(granted1 -> {
                                        if (granted1) {
                                            MatisseClient.get(((Activity) context), MimeType.ofImageNotGif())
                                                    .showSingleMediaType(true)
                                                    .capture(false)
                                                    .crop(true)
                                                    .maxSelectable(1)
                                                    .forResult(REQUEST_CODE_ALBUM);
                                        } else {
                                            ToastUtils.showShort(((Activity) context).getString(R.string.please_open_photo_permission));
                                        }
                                    });
                        } else {
                            ToastUtils.showShort(((Activity) context).getString(R.string.please_open_save_permission));
                        }
                    });
        }
    }

    /**
     * Uploads one local image file, then saves its storage value as the group image and re-reads
     * the detail. Every failure path dismisses the loading view, shows the upload-failed toast and
     * resets groupImageUrl to mBean's stored avatar.
     */
    public void upload(String url) {
        showLoading("正在上传...");
        List<String> files = new ArrayList<>();
        files.add(url);
        // The upload folder comes from the hosting activity's intent: a "tag" extra of 0 selects
        // "image"; any other value, including a missing extra read as -1, selects "album".
        OssUploadManager.getInstance().setDatas(files, ((Activity) context).getIntent().getIntExtra("tag", -1) == 0 ? "image" : "album", new UploadListener() {
            @Override
            public void onUploadComplete(Map<String, Object> map, List<String> names) {
                // An empty result map counts as a failed upload.
                if (map.size() > 0) {
                    // The result map is keyed by the file's bare name, e.g.
                    // "/sdcard/Pictures/a.jpg" looks up "a.jpg". Only the image argument is
                    // passed; the other two fields are null. This subscriber uses the application
                    // context.
                    new CommonInteractor().updateGameGroupInfo(group_id, map.get(new File(url).getName()).toString(), null, null, new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(BaseResultBean baseResultBean) {
                            if (baseResultBean.isResult()) {
                                // After a successful update the detail is fetched again, so mBean
                                // and the IM cache reflect the stored image.
                                new CommonInteractor().getGameGroupDetail(group_id, new RxSubscribe<CreateGameGroupBean>(context) {
                                    @Override
                                    protected void _onNext(CreateGameGroupBean createGameGroupBean) {
                                        dismissLoading();
                                        if (createGameGroupBean != null) {
                                            // Rebuilt with the same fields as in getData, except
                                            // that pushTime and the member lists are not set here.
                                            mBean = new GroupDetailBean();
                                            mBean.setGhead(createGameGroupBean.getImg());
                                            mBean.setGnickname(createGameGroupBean.getName());
                                            mBean.setCid(0);
                                            mBean.setGid(createGameGroupBean.getImGroupId());
                                            mBean.setGtype(3);
                                            mBean.setGuid(createGameGroupBean.getOwner());
                                            mBean.setNotice(createGameGroupBean.getNote());
                                            Group group = new Group(mBean.getGid() + "", mBean.getGnickname(), Uri.parse(mBean.getGhead()));
                                            RongIM.getInstance().refreshGroupInfoCache(group);
                                            // Posts a bus event with code 40003 and an empty
                                            // string payload after the IM cache refresh.
                                            RxBus.getDefault().post(new BusEvent(40003, ""));
                                        } else {
                                            showToast(((Activity) context).getString(R.string.upload_fail));
                                            // A null detail response is handled like any other
                                            // failure: a toast and a reset of the shown avatar.
                                            groupImageUrl.set(mBean.getGhead());
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        dismissLoading();
                                        showToast(((Activity) context).getString(R.string.upload_fail));
                                        groupImageUrl.set(mBean.getGhead());
                                    }
                                });
                            } else {
                                dismissLoading();
                                showToast(((Activity) context).getString(R.string.upload_fail));
                                groupImageUrl.set(mBean.getGhead());
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            dismissLoading();
                            showToast(((Activity) context).getString(R.string.upload_fail));
                            groupImageUrl.set(mBean.getGhead());
                        }
                    });
                } else {
                    dismissLoading();
                    showToast(((Activity) context).getString(R.string.upload_fail));
                    groupImageUrl.set(mBean.getGhead());
                }
            }
        });
    }
}
