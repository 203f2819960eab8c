/*
 * Renders BonusPicBean items as a horizontal strip of tabs. The tab at selectedPosition is drawn
 * with the checked background and bold text, starting with the first tab. The selection changes
 * either from a tap, which also calls the ClickListener, or from setSelectedPosition, which does
 * not. Both paths record the new index and ask RecyclerView to rebind the old and new tabs so
 * onBindViewHolder can restyle them. Each bind also sets outer margins so that only the two ends
 * of the strip get padding.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemRadarTagTopBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.BonusPicBean;

import java.util.List;

public class RadarTagAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<BonusPicBean> mList;
    private ClickListener mListener;
    /**
     * Starts at 0, so the first tab shows as checked before any tap.
     */
    private int selectedPosition = 0;

    public RadarTagAdapter(Context context, List<BonusPicBean> list, ClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    public void setClickListener(ClickListener listener) {

    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRadarTagTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_radar_tag_top, parent, false);
        return new RecyclerHolder(binding);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Lets the host change the checked tab from code without calling the ClickListener.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldSelect = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Skipping -1 avoids asking RecyclerView to refresh a row index that does not exist.
        if(oldSelect != -1){
            notifyItemChanged(oldSelect);
        }
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        ItemRadarTagTopBinding binding = (ItemRadarTagTopBinding) holder.binding;
        binding.setItem(mList.get(position));
        // The layout params are changed and reapplied on every bind, because recycled holders keep
        // the margins of their previous position.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Example with three tabs: position 0 gets sm_px_10 on the left and 0 on the right,
        // position 1 gets 0 on both sides, and position 2 gets sm_px_8 on the right. A single tab
        // gets both end margins.
        layoutParams.leftMargin = mContext.getResources().getDimensionPixelSize(position == 0?R.dimen.sm_px_10:R.dimen.sm_px_0);
        layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(position == getItemCount()-1?R.dimen.sm_px_8:R.dimen.sm_px_0);
        holder.itemView.setLayoutParams(layoutParams);
        // Both branches set the background, colour and typeface so a recycled holder never keeps
        // the checked look. The text colour is the same in either state; only the background and
        // weight differ.
        if (position == selectedPosition) {
            binding.tvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.change_label_tab_checked_bg));
            binding.tvText.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));
            binding.tvText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.change_label_tab_unchecked_bg));
            binding.tvText.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));
            binding.tvText.setTypeface(Typeface.DEFAULT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same old/new refresh as setSelectedPosition. After it, the optional listener
                // receives the tapped bean and its position from bind time.
                int oldSelect = selectedPosition;
                selectedPosition = position;
                if (oldSelect != -1) {
                    notifyItemChanged(oldSelect);
                }
                notifyItemChanged(selectedPosition);

                if(mListener != null) {
                    mListener.clicked(mList.get(position), position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ClickListener {
        void clicked(BonusPicBean content, int position);
    }
}
