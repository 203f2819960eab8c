/*
 * Shows a list of HoorooBean entries as cards, with at most one card highlighted at a time. The
 * index in selected drives the styling. onBindViewHolder paints each card highlighted or plain by
 * comparing its position with that index. A card click restyles the tapped card at once, asks the
 * previously highlighted position to rebind, and then stores the new index. Every click is passed
 * to the ItemClick given to the constructor, and resetPosition clears the highlight from outside.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemGoldHoorooBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.HoorooBean;

import java.util.List;

public class GoldHoorooAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    private Context mContext;
    private List<HoorooBean> mList;
    private ItemClick click;
    /**
     * Adapter position of the highlighted card, or -1 when no card is highlighted.
     */
    private int selected = -1;

    public GoldHoorooAdapter(Context context, List<HoorooBean> list, ItemClick convertClick) {
        mContext = context;
        mList = list;
        click = convertClick;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoldHoorooBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gold_hooroo, parent, false);
        return new RecyclerHolder(binding);
    }

    /**
     * The rebound card takes the plain branch of onBindViewHolder, because selected no longer
     * equals its position.
     */
    public void resetPosition() {
        int lastPosition = selected;
        selected = -1;
        notifyItemChanged(lastPosition);
    }

    /**
     * Both branches set the same background and four text colors, because a recycled holder keeps
     * whatever style its previous item left on it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int position) {
        final ItemGoldHoorooBinding bing = (ItemGoldHoorooBinding) holder.binding;
        bing.setItem(mList.get(position));
        if (selected == position) {
            bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f69346_8_bg));
            bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f3f3f3_stroke_8_bg));
            bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_222222));
            bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_FC2929));
            bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_FC2929));
            bing.tvName.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_747474));
        }
        bing.cdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped card is painted here directly rather than through a rebind, so its
                // new look shows without waiting for a layout pass.
                if (selected != position) {
                    bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f69346_8_bg));
                    bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    if (selected != -1) {
                        // The payload is not read by this class, so RecyclerView's default passes
                        // the call to the two-argument onBindViewHolder. That bind runs after this
                        // handler has set selected to the new position, so the old card is painted
                        // plain.
                        notifyItemChanged(selected, 0);
                    }
                    selected = position;
                }
                // The callback fires even when the tapped card was already highlighted and no
                // style changed.
                if (click != null) {
                    click.convertClick(mList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClick {
        void convertClick(HoorooBean bean);
    }
}
