/*
 * Shows feedback options as a single-choice list. Each item's status field marks the chosen one
 * with 1. A tap on an unchosen row resets every status to 0, marks that row 1, records it as
 * selected and redraws all rows.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemGroupFeedbackBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.FeedbackBean;

import java.util.List;

public class GroupFeedbackAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<FeedbackBean> mList;
    /**
     * Stays null until a row is tapped or setSelected is called. setSelected changes only this
     * field, not any item's status.
     */
    private FeedbackBean selected;
    public GroupFeedbackAdapter(Context context, List<FeedbackBean> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_feedback, parent, false);
        return new RecyclerHolder(binding);
    }

    public FeedbackBean getSelected() {
        return selected;
    }

    public void setSelected(FeedbackBean selected) {
        this.selected = selected;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        ItemGroupFeedbackBinding binding = (ItemGroupFeedbackBinding) holder.binding;
        binding.setItem(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: status 1 marks the chosen item
                if (mList.get(position).getStatus() != 1) {
                    // Resetting every item before marking the tapped one keeps at most one status
                    // of 1. notifyDataSetChanged is needed because the previously chosen row must
                    // redraw as well.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setStatus(0);
                    }
                    setSelected(mList.get(position));
                    mList.get(position).setStatus(1);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
