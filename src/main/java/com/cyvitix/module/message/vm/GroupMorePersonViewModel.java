/*
 * Shows a group's members and, when opened with a removal title, lets rows be deleted. onCreate
 * reads cid and the title from the intent, builds GroupPersonAdapter over mList, then loads
 * members: an eight-digit group_id is fetched as a game group, whose detail and member list are
 * mapped into a GroupDetailBean with gtype 3 and GroupPersonBean rows, and any other id goes
 * through getGroupUser. The delete listener confirms with a dialog and picks the request by
 * mBean's gtype: 2 kicks by cid, 1 removes through GroupInteractor, 3 kicks from the game group. A
 * successful removal drops the person from mList and redraws.
 */
package com.cyvitix.module.message.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.adapter.GroupPersonAdapter;
import com.cyvitix.module.message.service.GroupInteractor;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.CreateGameGroupBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.GroupGameRoomDetailBean;
import com.daltelor.entity.GroupPersonBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.http.exception.ServerException;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupMorePersonViewModel extends BaseViewModel {
    public GroupPersonAdapter adapter;
    /**
     * Null until a member load succeeds; until then the delete listener does nothing.
     */
    public GroupDetailBean mBean;
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * Rows shown by adapter: loads append to it and removals take people out of it.
     */
    private List<GroupPersonBean> mList = new ArrayList<>();
    /**
     * Read from extras with default 0; only the gtype 2 kick uses it.
     */
    private long cid;
    /**
     * Its decimal digit count picks the loading path, and gtype 1 and 3 removals send it as the
     * group id.
     */
    private long group_id;

    public GroupMorePersonViewModel(Context context, long group_id) {
        super(context);
        this.group_id = group_id;
    }

    @Override
    public void onCreate() {
        cid = ((Activity) context).getIntent().getExtras().getLong("cid", 0);
        // The "title" extra must be present, since its value is compared without a null check; the
        // adapter gets true when it matches either removal string.
        boolean isRemoveTitle = ((Activity) context).getIntent().getExtras().getString("title").equals(context.getString(R.string.remove_group_person)) || ((Activity) context).getIntent().getExtras().getString("title").equals(context.getString(R.string.remove_mass_person));
        adapter = new GroupPersonAdapter(context, mList, isRemoveTitle, new GroupPersonAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                if (mBean != null) {
                    // A gtype other than 1, 2 or 3 shows no dialog.
                    if (mBean.getGtype() == 2) {
                        // The dialog body replaces "#1$#" in its text with the chosen member's
                        // nickname.
                        TwoBtnDialogFragment.getInstance(context.getString(R.string.kick_out_mass_person), context.getString(R.string.sure_kick_out_mass_person).replace("#1$#", mList.get(position).getNickname()), context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The person is captured before the request and later removed by
                                // object, not index, so the confirmed member is the one dropped
                                // even if mList has shifted meanwhile.
                                final GroupPersonBean person = mList.get(position);
                                showLoading();
                                // This request is bound to the application context and shows
                                // loading, which both outcomes dismiss; a false result and an
                                // error give the same failure toast.
                                new CommonInteractor().massKickOut(cid, mList.get(position).getUid(), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                    @Override
                                    protected void _onNext(BaseResultBean bean) {
                                        dismissLoading();
                                        if (bean.isResult()) {
                                            showToast(context.getString(R.string.kick_out_success));
                                            mList.remove(person);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            showToast(context.getString(R.string.game_room_move_fail));
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        dismissLoading();
                                        showToast(context.getString(R.string.game_room_move_fail));
                                    }
                                });
                            }
                        }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "tips_upload_fail");
                    } else if (mBean.getGtype() == 1) {
                        TwoBtnDialogFragment.getInstance(context.getString(R.string.sure_move_this_person), context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final GroupPersonBean person = mList.get(position);
                                // No loading indicator here, and a false result changes nothing on
                                // screen; success also posts DEL_GROUP_PERSON_SUCCESS on RxBus.
                                new GroupInteractor().removePersonByGroup(mList.get(position).getUid(), group_id, new RxSubscribe<BaseResultBean>(context) {
                                    @Override
                                    protected void _onNext(BaseResultBean result) {
                                        if (result.isResult()) {
                                            mList.remove(person);
                                            adapter.notifyDataSetChanged();
                                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.DEL_GROUP_PERSON_SUCCESS, ""));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        boolean isInstance = e instanceof ServerException;
                                        super.onError(e);
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        // Unlike the gtype 2 path, errors here show the message
                                        // from the request.
                                        showToast(message);
                                    }
                                });
                            }
                        }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "del");
                    } else if (mBean.getGtype() == 3) {
                        TwoBtnDialogFragment.getInstance(context.getString(R.string.sure_move_this_person), context.getString(R.string.confirm_add_product), context.getString(R.string.cancel), R.color.color_F69346, R.color.color_747474, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final GroupPersonBean person = mList.get(position);
                                // Same flow as gtype 1, but through CommonInteractor with group_id
                                // passed before the uid.
                                new CommonInteractor().gameGroupKickPerson(group_id, mList.get(position).getUid(), new RxSubscribe<BaseResultBean>(context) {
                                    @Override
                                    protected void _onNext(BaseResultBean result) {
                                        if (result.isResult()) {
                                            mList.remove(person);
                                            adapter.notifyDataSetChanged();
                                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.DEL_GROUP_PERSON_SUCCESS, ""));
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        showToast(message);
                                    }
                                });
                            }
                        }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "del");
                    }
                }
            }
        });
        // Counts the decimal characters of group_id: 12345678 has eight and takes the game-group
        // path, 1234567 has seven and uses getGroupUser.
        if (("" + group_id).length() == 8) {
            new CommonInteractor().getGameGroupDetail(group_id, new RxSubscribe<CreateGameGroupBean>(context) {
                @Override
                protected void _onNext(CreateGameGroupBean bean) {
                    //把查询的赛事群信息转成统一的item类型给adapter
                    if (bean != null) {
                        // The game group is mapped into a GroupDetailBean with gtype fixed at 3
                        // and cid 0, so deletes on this screen go through gameGroupKickPerson.
                        mBean = new GroupDetailBean();
                        mBean.setGhead(bean.getImg());
                        mBean.setGnickname(bean.getName());
                        mBean.setCid(0);
                        // gid takes the IM group id, while group_id stays the id sent with kicks.
                        mBean.setGid(bean.getImGroupId());
                        mBean.setGtype(3);
                        mBean.setGuid(bean.getOwner());
                        mBean.setNotice(bean.getNote());
                        // Members are fetched only after the detail arrives, so mBean is set
                        // before any row can be deleted.
                        new CommonInteractor().getGameGroupDetailList(group_id, new RxSubscribe<List<GroupGameRoomDetailBean>>(context) {
                            @Override
                            protected void _onNext(List<GroupGameRoomDetailBean> list) {
                                if (list != null) {
                                    List<GroupPersonBean> beans = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        GroupPersonBean personBean = new GroupPersonBean();
                                        personBean.setNickname(list.get(i).getUserName());
                                        personBean.setImageurl(list.get(i).getUserImg());
                                        personBean.setUid(list.get(i).getUid());
                                        personBean.setType(0);
                                        beans.add(personBean);
                                    }
                                    // mBean's list and mList share the same GroupPersonBean
                                    // objects; addAll appends without clearing.
                                    mBean.setLists(beans);
                                    mList.addAll(beans);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                }

                // A failed detail request shows nothing and leaves the list empty.
                @Override
                protected void _onError(String message) {

                }
            });
        } else {
            new GroupInteractor().getGroupUser(group_id, new RxSubscribe<GroupDetailBean>(context) {
                @Override
                protected void _onNext(GroupDetailBean bean) {
                    if (bean != null) {
                        mBean = bean;
                        // Only a gtype 1 group passes its owner id guid to the adapter.
                        if (mBean.getGtype() == 1)
                            adapter.setMasterId(mBean.getGuid());
                        // bean.getLists() is added without a null check, so the response must
                        // carry a member list.
                        mList.addAll(bean.getLists());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void _onError(String message) {
                    showToast(message);
                }
            });
        }
    }
}
