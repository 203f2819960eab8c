/*
 * Picks friends to add to a group and returns their uids to the calling screen. Members of the
 * group passed in the intent are loaded into memberList in onCreate and given to both adapters,
 * and clicking one of them only shows a toast. Other clicks toggle the entry in selecteds and
 * mCheckDatas, refresh the affected rows and update the done label with the count. finishClick
 * joins the picked uids in pick order and finishes with them as the result.
 */
package com.cyvitix.module.message.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.cyvitix.module.message.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.binding.command.BindingAction;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.entity.GroupDetailBean;

import java.util.HashMap;
import java.util.Map;

//选择好友，已在群内的成员不可选
public class CheckFriendViewModel extends CheckFriendBaseViewModel {

    public ObservableField<String> rightTopText = new ObservableField<>("完成");
    private GroupDetailBean mBean;
    /**
     * Group members by uid; the values carry only the nickname, and here the map is used only to
     * look up a uid.
     */
    private Map<Integer, AddressBookBean> memberList = new HashMap<>();

    public CheckFriendViewModel(Context context) {
        super(context);
        Activity activity = (Activity) context;
        if (activity.getIntent().getExtras().getSerializable("bean") != null) {
            mBean = (GroupDetailBean) activity.getIntent().getExtras().getSerializable("bean");
        }
        // Replaces the base query so uids 100, 20 and 10 are hidden as well.
        mDatas = BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                .notEqualTo("uid", 100).notEqualTo("uid", 20)
                .notEqualTo("uid", 10).notEqualTo("type", 1).notEqualTo("type", 2).findAll().sort("baseIndexTag");
    }

    @Override
    protected void processClick(AddressBookBean bean, int position, int type) {
        // A member of the group cannot be picked; without a group bean every entry is selectable.
        if (mBean != null && memberList.get(bean.getUid()) != null) {
            showToast(context.getString(R.string.this_user_is_in_club));
            return;
        }
        // An entry already picked is unpicked, and the checked list is told which index left so
        // the rows after it are rebound; otherwise the entry is appended and only the new last row
        // is announced.
        if (selecteds.get(bean.getUid()) != null) {
            selecteds.remove(bean.getUid());
            int old = mCheckDatas.indexOf(bean);
            mCheckDatas.remove(bean);
            checkedFriendAdapter.notifyItemRemoved(old);
            checkedFriendAdapter.notifyItemRangeChanged(old, checkedFriendAdapter.getItemCount() - old);
        } else {
            selecteds.put(bean.getUid(), bean);
            mCheckDatas.add(bean);
            checkedFriendAdapter.notifyItemInserted(mCheckDatas.size() - 1);
            checkedFriendAdapter.notifyItemRangeChanged(mCheckDatas.size() - 1, 1);
        }
        notifyRecycler.set(!notifyRecycler.get());
        haveChecked.set(mCheckDatas.size() > 0);

        // A main-list click refreshes just that row; a search click also redraws the same entry in
        // the main list, found by indexOf, and flips notifyClickSearch for the view.
        if (type == 1) {
            adapter.notifyItemChanged(position);
        } else {
            searchAdapter.notifyItemChanged(position);
            adapter.notifyItemChanged(mDatas.indexOf(bean));
            notifyClickSearch.set(!notifyClickSearch.get());
        }
        haveChecked.set(!(mCheckDatas.size() <= 0));
        // With two picked the label reads 完成(2); with none it is plain 完成.
        rightTopText.set(haveChecked.get() ? "完成(" + mCheckDatas.size() + ")" : "完成");
    }

    @Override
    protected void processRemoveClick(AddressBookBean bean, int position) {
        // The base has already removed the entry, so only haveChecked and the label need updating.
        haveChecked.set(mCheckDatas.size() > 0);
        rightTopText.set(haveChecked.get() ? "完成(" + mCheckDatas.size() + ")" : "完成");
    }

    @Override
    public void onCreate() {
        // memberList is filled before the adapters receive it, and setMemberList has to come after
        // super.onCreate because the adapters are created there.
        if (mBean != null && mBean.getLists() != null) {
            for (int i = 0; i < mBean.getLists().size(); i++) {
                memberList.put(mBean.getLists().get(i).getUid(),
                        new AddressBookBean(mBean.getLists().get(i).getNickname()));
            }
        }
        super.onCreate();
        adapter.setMemberList(memberList);
        searchAdapter.setMemberList(memberList);

    }

    public BindingCommand finishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uids are joined with commas in pick order, so 5, 8 and 12 become 5,8,12, and are
            // returned under result with RESULT_OK; with nothing picked a toast is shown and the
            // screen stays open.
            if (mCheckDatas.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mCheckDatas.size(); i++) {
                    sb.append(mCheckDatas.get(i).getUid());
                    if (i != mCheckDatas.size() - 1) {
                        sb.append(",");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("result", sb.toString());
                ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
                finishSelf();
            } else {
                showToast(context.getString(R.string.please_choose_user));
            }
        }
    });
}
