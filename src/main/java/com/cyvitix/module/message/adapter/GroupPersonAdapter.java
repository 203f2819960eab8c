/*
 * Shows group members in item_group_person rows. Each row shows a master icon for the uid equal to
 * masterId. In delete mode a tap hands the position to OnDeleteListener. Otherwise a tap opens the
 * member's homepage. Both actions are withheld for the signed-in account, whose id comes from
 * ServiceFactory's account service.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemGroupPersonBinding;
import com.lib_base.ServiceFactory;
import com.daltelor.entity.GroupPersonBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

public class GroupPersonAdapter extends RecyclerView.Adapter<GroupPersonAdapter.ViewHolder> {

    private Context context;
    private List<GroupPersonBean> mDatas;
    private boolean isShowDel;
    private OnDeleteListener mOnDeleteListener;
    /**
     * Defaults to 0 until setMasterId is called, so before that the icon appears only for a uid of
     * 0.
     */
    private int masterId;

    public GroupPersonAdapter(Context context, List<GroupPersonBean> list, boolean isShowDel, OnDeleteListener onDeleteListener) {
        mDatas = list;
        this.context = context;
        this.isShowDel = isShowDel;
        this.mOnDeleteListener = onDeleteListener;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * This clears the list previously held, which may be the very list the caller passed in,
     * before swapping in the new one.
     */
    public void setData(List<GroupPersonBean> list) {
        mDatas.clear();
        mDatas = list;
        notifyDataSetChanged();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        ItemGroupPersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_person, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Rebinds every row, so delete icons and click actions switch modes together.
     */
    public void setDelShow(boolean isShowDel) {
        this.isShowDel = isShowDel;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    public void onBindViewHolder(GroupPersonAdapter.ViewHolder holder, final int position) {

        // The binding is fetched from itemView on each bind, because the holder does not keep one.
        ItemGroupPersonBinding binding = DataBindingUtil.bind(holder.itemView);
        final GroupPersonBean item = mDatas.get(position);
        binding.setItem(item);
        binding.ivMasterIcon.setVisibility(masterId == mDatas.get(position).getUid() ? View.VISIBLE : View.GONE);

        // the current user can neither delete nor open themselves
        if (isShowDel) {
            if (ServiceFactory.getInstance().getAccountService().getAccountId() != mDatas.get(position).getUid()) {
                binding.ivDel.setVisibility(View.VISIBLE);
            } else {
                binding.ivDel.setVisibility(View.GONE);
            }
            // In delete mode the whole row, not just the icon, triggers deletion. The account
            // check is repeated at tap time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteListener != null)
                        if (ServiceFactory.getInstance().getAccountService().getAccountId() != mDatas.get(position).getUid())
                            mOnDeleteListener.onDelete(position);
                }
            });
        } else {
            binding.ivDel.setVisibility(View.GONE);
            // Outside delete mode, the signed-in user's own row gets a null listener. This stops a
            // recycled view from keeping another member's navigation.
            if (ServiceFactory.getInstance().getAccountService().getAccountId() != mDatas.get(position).getUid())
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.build("/user/personal/homepage/activity").withInt("muid", item.getUid()).launch();
                    }
                });
            else
                holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Receives the adapter position of the member chosen for removal.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
