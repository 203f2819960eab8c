/*
 * Renders the address book from a live Realm collection. A row flagged top becomes a header with
 * fans, follow and group-chat shortcuts, and every other row is a contact. A contact row draws a
 * divider only when the next row shares its index tag, and taps on contacts go to the
 * AddressClickListener if one was set. Item ids come from each contact's uid.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemAddressListBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.utils.RouterUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MiFriendRmAdapter extends RealmRecyclerViewAdapter<AddressBookBean, RecyclerHolder> {
    private Context mContext;
    /**
     * This listener is optional; while it is null, taps on a row's base layout forward nothing.
     */
    private AddressClickListener mListener;

    public interface AddressClickListener {
        void onClick(AddressBookBean address);
    }

    public MiFriendRmAdapter(Context context, OrderedRealmCollection<AddressBookBean> data) {
        // Auto-update is on, so Realm changes refresh the list without manual notify calls.
        super(data, true);
        mContext = context;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_address_list, parent, false);
        return new RecyclerHolder(binding);
    }

    public void setAddressClickListener(AddressClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        final ItemAddressListBinding binding = (ItemAddressListBinding) holder.binding;
        final AddressBookBean addressBook = getItem(position);
        binding.setItem(addressBook);
        if (addressBook.isTop()) {
            binding.llFriendContainer.setVisibility(View.GONE);
            binding.llTopContainer.setVisibility(View.VISIBLE);
            // The header row never draws the divider.
            binding.vvLine.setVisibility(View.GONE);
            //设置未读数
            binding.vvFansRedDot.setVisibility(addressBook.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
            //粉丝跳转
            binding.llFans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // type 2 opens the fans list; the follow shortcut below passes type 1 to the
                    // same screen.
                    RouterUtil.build("/message/follow/activity").withInt("type",2).launch();
                }
            });
            //关注跳转
            binding.llFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterUtil.build("/message/follow/activity").withInt("type",1).launch();

                }
            });
            //群聊跳转
            binding.llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterUtil.build("/message/GroupChatIndexActivity").launch();
                }
            });
        } else {
            binding.llFriendContainer.setVisibility(View.VISIBLE);
            binding.llTopContainer.setVisibility(View.GONE);
            // The count check keeps getItem(position + 1) in range, so the last row always hides
            // its divider. For example, when two rows tagged "A" are consecutive, the first gets a
            // divider and the last row of each tag group gets none.
            if (getItemCount() - 1 > position && getItem(position + 1).getBaseIndexTag().equals(addressBook.getBaseIndexTag())) {
                //是相同分类
                binding.vvLine.setVisibility(View.VISIBLE);
            } else {
                binding.vvLine.setVisibility(View.GONE);
            }
        }

        binding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Header rows are never forwarded, because their own shortcuts handle taps.
                    if (!addressBook.isTop()) {
                        mListener.onClick(addressBook);
                    }
                } else {
                    if (addressBook.getType() == 1) {

                    } else {
                        if(addressBook.getType() == 2){
                        }
                    }
                }
            }
        });
        if (addressBook.isTop()) {


        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the contact's uid rather than the position.
        return getItem(position).getUid();
    }
}
