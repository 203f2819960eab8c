/*
 * Backs a friend-picker screen by loading address-book entries from Realm into a main list,
 * running a live search through a text watcher into a second list, and keeping the picked entries
 * in a third, checked list. Both list adapters share the selecteds map, so a row's checked state
 * comes from one place, while mCheckDatas keeps the pick order for the checked list. onCreate must
 * run before the watcher fires, because searchAdapter, which the watcher writes into, is only
 * created there. Row clicks are handed to subclasses through processClick, and removals from the
 * checked list are done here before processRemoveClick is called.
 */
package com.cyvitix.module.message.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.cyvitix.module.message.adapter.CheckedFriendAdapter;
import com.cyvitix.module.message.adapter.GroupCheckFriendRmAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.listener.SimpleTextWatcher;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class CheckFriendBaseViewModel extends BaseViewModel {
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);//是否显示空布局
    public ObservableField<Boolean> haveData = new ObservableField<>(false);//是否有搜索结果
    public ObservableField<Integer> selectedCount = new ObservableField<>();//已选人数
    public ObservableField<Boolean> haveChecked = new ObservableField<>(false);//是否显示已选人员列表
    /**
     * Flag fields like this one are flipped rather than set to a fixed value, so each change fires
     * observers, since ObservableField only notifies when the new value differs.
     */
    public ObservableField<Boolean> notifyRecycler = new ObservableField<>(false);//记录选定状态
    public ObservableField<Boolean> notifyClickSearch = new ObservableField<>(false);//记录选定状态
    public ObservableField<Boolean> isInit;//记录是否初次进入
    public RealmResults<AddressBookBean> mDatas;
    public RealmResults<AddressBookBean> mSearchDatas;
    public CheckedFriendAdapter checkedFriendAdapter;
    /**
     * Checked entries in the order they were picked; the checked-list adapter renders this list
     * directly, so each edit must be followed by that adapter's notify calls.
     */
    public List<AddressBookBean> mCheckDatas = new ArrayList<>();
    public GroupCheckFriendRmAdapter adapter, searchAdapter;
    /**
     * Picked entries keyed by uid, passed to both list adapters so they can show each row's
     * checked state.
     */
    public Map<Integer, AddressBookBean> selecteds = new HashMap<>();


    /**
     * Reruns the Realm search on every edit of the search box.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            // Trimmed text is used in every query, so leading or trailing spaces never change the
            // match.
            if (s.toString().trim().length() > 0) {

                // 纯数字且在 int 范围内时也按 uid 搜索
                boolean searchUid = isNumeric(s.toString().trim());
                // isNumeric also accepts an empty string, but the length check above rules that
                // out; digits that overflow int, such as 99999999999, make parseInt throw, so the
                // search falls back to nickname and remarks only.
                if (searchUid) {
                    try {
                        Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        searchUid = false;
                    }
                }

                if (searchUid) {
                    // Entries of type 1 and uids 100, 20 and 10 are never offered; the group
                    // matches nickname or remarks containing the text, or a uid equal to it, so
                    // typing 42 finds uid 42 as well as names containing 42.
                    mSearchDatas = BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                            .notEqualTo("type", 1).notEqualTo("uid", 100).notEqualTo("uid", 20)
                            .notEqualTo("uid", 10).beginGroup().contains("nickname", s.toString().trim()).or().contains("remarks", s.toString().trim()).or()
                            .equalTo("uid", Integer.parseInt(s.toString().trim())).endGroup().findAll().sort("baseIndexTag");

                } else {

                    // Same filter without the uid match.
                    mSearchDatas = BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                            .notEqualTo("type", 1).notEqualTo("uid", 100).notEqualTo("uid", 20)
                            .notEqualTo("uid", 10).beginGroup().contains("nickname", s.toString().trim()).or().contains("remarks", s.toString().trim()).endGroup().findAll().sort("baseIndexTag");

                }
                // With no hits the adapter is left as it was and the empty layout is shown instead
                // of the results.
                if (mSearchDatas.size() == 0) {

                    isEmpty.set(true);
                    haveData.set(false);

                } else {
                    searchAdapter.updateData(mSearchDatas);
                    haveData.set(true);
                    isEmpty.set(false);
                }

            } else {
                // Text that is empty or only whitespace clears the search: null goes to the
                // adapter as the result set and both flags are reset, so neither results nor the
                // empty layout show.
                mSearchDatas = null;
                searchAdapter.updateData(mSearchDatas);
                haveData.set(false);
                isEmpty.set(false);
            }

        }
    };

    /**
     * The pattern allows zero digits, so an empty string returns true.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private GroupDetailBean mBean;

    /**
     * The context must be an Activity whose intent carries extras; the group passed as bean is
     * kept when present, and mDatas holds all entries except types 1 and 2, ordered by
     * baseIndexTag.
     */
    public CheckFriendBaseViewModel(Context context) {
        super(context);
        isInit = new ObservableField<>(false);
        Activity activity = (Activity) context;
        if (activity.getIntent().getExtras().getSerializable("bean") != null) {
            mBean = (GroupDetailBean) activity.getIntent().getExtras().getSerializable("bean");
        }
        mDatas = BaseApplication.getInstance().getRealm().where(AddressBookBean.class)
                .notEqualTo("type", 1).notEqualTo("type", 2).findAll().sort("baseIndexTag");
    }


    @Override
    public void onCreate() {
        // Clicking an item in the checked list unpicks that entry and refreshes all three lists.
        checkedFriendAdapter = new CheckedFriendAdapter(context, mCheckDatas, new CheckedFriendAdapter.ClickListener() {
            @Override
            public void click(AddressBookBean bean, int position) {
                selecteds.remove(bean.getUid());

                // With three checked items and position 0 removed, old is 3, so rows 0 to 1 are
                // rebound to correct their positions; removing the last item needs no rebind.
                int old = mCheckDatas.size();
                mCheckDatas.remove(bean);
                checkedFriendAdapter.notifyItemRemoved(position);
                if ((old - 1) != position)
                    checkedFriendAdapter.notifyItemRangeChanged(position, checkedFriendAdapter.getItemCount() - position);
                notifyRecycler.set(!notifyRecycler.get());
                haveChecked.set(mCheckDatas.size() > 0);

                // The same entry's rows in the main and search lists are redrawn so they show the
                // unchecked state.
                adapter.notifyItemChanged(mDatas.indexOf(bean));
                if (mSearchDatas != null && mSearchDatas.size() > 0 && mSearchDatas.indexOf(bean) <= mSearchDatas.size() - 1) {
                    searchAdapter.notifyItemChanged(mSearchDatas.indexOf(bean));
                }
                // The subclass hook runs only after the shared lists and selecteds are already
                // updated.
                processRemoveClick(bean,position);
            }
        });

        // Mode 1 is the main list and mode 2 the search list; mSearchDatas is still null here
        // until the first search.
        adapter = new GroupCheckFriendRmAdapter(context, mDatas, 1, selecteds);
        searchAdapter = new GroupCheckFriendRmAdapter(context, mSearchDatas, 2, selecteds);

        // Each list forwards clicks with its own type so subclasses know which adapter to refresh.
        searchAdapter.setAddressClickListener(new GroupCheckFriendRmAdapter.AddressClickListener() {
            @Override
            public void onClick(AddressBookBean bean, int position) {
                processClick(bean, position, 2);

            }
        });

        adapter.setAddressClickListener(new GroupCheckFriendRmAdapter.AddressClickListener() {
            @Override
            public void onClick(AddressBookBean bean, int position) {
                processClick(bean, position, 1);
            }
        });

        // Flipped so observers learn that the adapters now exist.
        isInit.set(!isInit.get());
    }

    protected abstract void processClick(AddressBookBean bean, int position, int type);

    protected abstract void processRemoveClick(AddressBookBean bean,int position);
}
