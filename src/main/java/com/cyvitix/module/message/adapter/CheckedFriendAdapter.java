/*
 * Shows a plain list of AddressBookBean rows, each inflated from item_checked_friend and bound
 * through its item variable. A click on a row's base layout reports the bean and its position to
 * the ClickListener given at construction. The adapter keeps the caller's list by reference, so
 * later changes to it only appear after the caller calls a notify method.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemCheckedFriendBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.AddressBookBean;

import java.util.List;

public class CheckedFriendAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<AddressBookBean> mList;
    private ClickListener mListener;

    public CheckedFriendAdapter(Context context, List<AddressBookBean> list, ClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCheckedFriendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checked_friend, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        ItemCheckedFriendBinding binding = (ItemCheckedFriendBinding) holder.binding;
        binding.setItem(mList.get(position));
        binding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. With a null listener, taps are ignored rather than
                // failing. The position is the one captured when the row was last bound.
                if (mListener != null)
                    mListener.click(mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the tapped bean together with its adapter position.
     */
    public interface ClickListener {
        void click(AddressBookBean book, int position);
    }
}
