/*
 * Renders the child replies of one comment, binding one DynamicCommentChildBean per row. Tapping a
 * row's text reports to the ClickListener with this adapter, the bean, its position and the row
 * view. The parent DynamicCommentBean is kept next to the list given at construction, and getList
 * hands out that same list object.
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
import com.cyvitix.module.user.databinding.ItemDynamicCommentChildBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.DynamicCommentBean;
import com.daltelor.entity.DynamicCommentChildBean;

import java.util.List;

public class DynamicCommentChildAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<DynamicCommentChildBean> mList;
    private ClickListener mListener;
    private DynamicCommentBean mCommentListBean;

    public DynamicCommentChildAdapter(Context context, DynamicCommentBean bean, List<DynamicCommentChildBean> data, ClickListener listener) {
        this.mContext = context;
        this.mList = data;
        this.mListener = listener;
        this.mCommentListBean = bean;
    }

    /**
     * Returns the backing list itself, so a caller's edits show up on the next bind or count once
     * the adapter is notified.
     */
    public List<DynamicCommentChildBean> getList() {
        return mList;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the context given at construction rather than from the parent's context.
        ItemDynamicCommentChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_dynamic_comment_child, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ItemDynamicCommentChildBinding binding = (ItemDynamicCommentChildBinding) holder.binding;
        binding.setItem(mList.get(position));
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed, and taps are then ignored.
                if (mListener != null) {
                    // The bean is looked up at tap time by the bound position, and holder.itemView
                    // is the whole row, so the listener gets the row root view and not the tapped
                    // text view.
                    mListener.clicked(DynamicCommentChildAdapter.this, mList.get(position), position, holder.itemView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ClickListener {
        void clicked(DynamicCommentChildAdapter adpater, DynamicCommentChildBean bean, int postion, View view);

    }
}
