/*
 * Shows a list of NearbyBean entries as blacklist rows. Each row binds its bean to the item
 * layout. A tap on the avatar opens that user's homepage through the router, and a tap on the
 * remove button passes the row position to the ItemClick listener given at construction. Every
 * bind and every count reads mList, so the list passed in, or set later through setmList, is the
 * only source of rows.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemBlackListBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.NearbyBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<NearbyBean> mList;
    private ItemClick listener;

    public BlackListAdapter(Context mContext, List<NearbyBean> list, ItemClick listener) {
        this.mContext = mContext;
        this.listener = listener;
        this.mList = list;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlackListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_black_list, parent, false);
        return new RecyclerHolder(binding);
    }

    public List<NearbyBean> getmList() {
        return mList;
    }

    /**
     * Only swaps the reference and notifies nothing, so a caller must notify the adapter before
     * visible rows change.
     */
    public void setmList(List<NearbyBean> mList) {
        this.mList = mList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ItemBlackListBinding binding = (ItemBlackListBinding) holder.binding;
        binding.setItem(mList.get(position));

        binding.civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is read from mList when the avatar is tapped, not when the row is bound,
                // and is sent as the "muid" extra.
                RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", mList.get(position).getUid())
                        .launch();
            }
        });

        binding.tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never removes anything itself; a row goes away only after mList
                // changes and the adapter is notified.
                listener.removeBlack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClick {
        void removeBlack(int pos);
    }
}
