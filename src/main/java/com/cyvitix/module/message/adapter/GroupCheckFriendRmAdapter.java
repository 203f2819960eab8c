/*
 * A friend picker backed by an auto-updating Realm collection of AddressBookBean. Two maps keyed
 * by uid drive the row state. selecteds holds the caller's picks and is shared by reference, since
 * getSelecteds returns the same map. memberList holds people already in the group, who are shown
 * checked and greyed and cannot be tapped. Taps on other rows go to the AddressClickListener,
 * which is expected to update selecteds.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemGroupCheckFriendListBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.AddressBookBean;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;

public class GroupCheckFriendRmAdapter extends RealmRecyclerViewAdapter<AddressBookBean, RecyclerHolder> {

    private AddressClickListener mListener;
    private Map<Integer, AddressBookBean> selecteds;
    /**
     * Starts as an empty map, so the lookups in onBindViewHolder work before setMemberList is
     * called.
     */
    private Map<Integer, AddressBookBean> memberList = new HashMap<>();
    private Context mContext;

    public GroupCheckFriendRmAdapter(Context context,OrderedRealmCollection<AddressBookBean> data, int type, Map<Integer, AddressBookBean> selecteds) {
        super(data, true);
        mContext = context;
        this.selecteds = selecteds;
    }

    public void setMemberList(Map<Integer, AddressBookBean> memberList) {
        this.memberList = memberList;
    }

    public Map<Integer, AddressBookBean> getSelecteds() {
        return selecteds;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupCheckFriendListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_check_friend_list, parent, false);
        return new RecyclerHolder(binding);
    }

    public void setAddressClickListener(AddressClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final ItemGroupCheckFriendListBinding binding = (ItemGroupCheckFriendListBinding) holder.binding;
        final AddressBookBean item = getItem(position);
        binding.setItem(item);
        binding.llFriendContainer.setVisibility(View.VISIBLE);

        // The divider is shown only when a next item exists and shares this item's index tag. Only
        // the last row of each tag group drops it. For tags A, A, B, row 0 shows a line, while
        // rows 1 and 2 do not.
        if ((getItemCount() - 1) > position && getItem(position + 1).getBaseIndexTag().equals(item.getBaseIndexTag())) {
            binding.vvLine.setVisibility(View.VISIBLE);
        } else {
            binding.vvLine.setVisibility(View.GONE);
        }

        // A current pick takes precedence and shows only the check. An existing member shows the
        // check with the selected background. Anyone else shows neither.
        if (selecteds.get(item.getUid()) != null) {
            binding.ivCheck.setVisibility(View.VISIBLE);
            binding.vvSelectedBg.setVisibility(View.GONE);
        } else {
            if (memberList.get(item.getUid()) != null) {
                binding.ivCheck.setVisibility(View.VISIBLE);
                binding.vvSelectedBg.setVisibility(View.VISIBLE);
            } else {
                binding.ivCheck.setVisibility(View.GONE);
                binding.vvSelectedBg.setVisibility(View.GONE);
            }
        }

        // existing group members cannot be picked
        if (memberList.get(item.getUid()) == null) {
            // Returning false from the long click leaves the event unconsumed.
            binding.layoutBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClick(item, position);
                }
            });
            binding.layoutBase.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        } else {
            // Listeners are cleared for members because row views are recycled. Otherwise a
            // member's row could keep a listener from a previously bound friend.
            binding.layoutBase.setOnClickListener(null);
            binding.layoutBase.setOnLongClickListener(null);
        }
    }

    @Override
    public long getItemId(int index) {
        // The uid serves as the row id, so ids are distinct only as long as uids are.
        return getItem(index).getUid();
    }

    public interface AddressClickListener {
        void onClick(AddressBookBean book, int position);
    }
}
