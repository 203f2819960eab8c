/*
 * Shows BonusPicBean pictures in a RecyclerView, with one of them marked by a check image.
 * Selection starts at index 0, so the first picture is checked before any tap. A tap moves the
 * check to the tapped row, refreshes the old and new rows, and passes the picture and its index to
 * the ClickListener.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemBonusPicBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.BonusPicBean;

import java.util.List;

public class BonusPicAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private ClickListener mListener;
    private List<BonusPicBean> mList;
    /**
     * Starts at 0, so the first picture is checked before any tap. It holds the index of the last
     * tapped row after that.
     */
    private int selectedPosition = 0;


    public BonusPicAdapter(Context mContext, List<BonusPicBean> list, ClickListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = listener;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        ItemBonusPicBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bonus_pic, viewGroup, false);
        return new RecyclerHolder<>(binding);
    }

    public void setClickListener(ClickListener clickListener) {

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ItemBonusPicBinding binding = (ItemBonusPicBinding) holder.binding;
        binding.setItem(mList.get(position));

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first picture is indented by the 48px dimension and later ones by 16. Only the last
        // one gets a 16 right margin, so with a single item, position 0 gets both 48 left and 16
        // right.
        lp.leftMargin = mContext.getResources().getDimensionPixelSize(position == 0 ? R.dimen.sm_px_48 : R.dimen.sm_px_16);
        if (position == getItemCount() - 1) {
            lp.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_16);
        } else {
            lp.rightMargin = 0;
        }
        holder.itemView.setLayoutParams(lp);

        // The check image is always visible. Only its drawable switches between checked and
        // unchecked for the selected index.
        binding.ivCheck.setVisibility(View.VISIBLE);

        if (position == selectedPosition) {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bonus_pic_checked));
        } else {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bonus_pic_unchecked));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous index is kept so that notifyItemChanged can redraw its check as
                // unchecked before the new row is drawn as checked.
                int lastselectedPosition = selectedPosition;
                selectedPosition = position;
                if (lastselectedPosition != -1) {
                    notifyItemChanged(lastselectedPosition);
                }
                notifyItemChanged(selectedPosition);
                if (mListener != null) {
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
        void clicked(BonusPicBean item, int position);
    }

}
