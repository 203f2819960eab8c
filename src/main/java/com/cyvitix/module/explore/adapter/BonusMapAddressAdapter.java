/*
 * Renders PoiBean places as tappable chips and tracks one selected index. Each bind sets the item,
 * the row's spacing, an icon for the search entry, and the selected or unselected style. A tap on
 * an entry of type -1 opens one of two location pages for a result. A tap on any other entry moves
 * the selection, redraws the old and new rows, and reports the item to the ClickListener.
 */
package com.cyvitix.module.explore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemBonusAddressBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.PoiBean;
import com.daltelor.utils.PageJumpUtils;

import java.util.List;

public class BonusMapAddressAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private ClickListener mListener;
    private List<PoiBean> mList;
    /**
     * Index of the highlighted chip. -1 means none is selected, which is also why the click
     * handler skips redrawing a previous row in that case.
     */
    private int selectedPosition = -1;


    public BonusMapAddressAdapter(Context mContext, List<PoiBean> list, ClickListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = listener;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemBonusAddressBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bonus_address, viewGroup, false);
        return new RecyclerHolder<>(binding);
    }

    public void setClickListener(ClickListener clickListener) {

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows show the new selection after they are next bound, so the caller
     * must notify the adapter itself.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ItemBonusAddressBinding binding = (ItemBonusAddressBinding) holder.binding;
        binding.setItem(mList.get(position));

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first chip gets the wider 16px-dimension left gap and the others get 8. Only the
        // last chip gets a right gap. For example, with 3 items, position 0 gets left 16 and right
        // 0, and position 2 gets left 8 and right 16.
        lp.leftMargin = mContext.getResources().getDimensionPixelSize(position == 0 ? R.dimen.sm_px_16 : R.dimen.sm_px_8);
        if (position == getItemCount() - 1) {
            lp.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_16);
        } else {
            lp.rightMargin = 0;
        }
        holder.itemView.setLayoutParams(lp);

        // A search icon is shown only on the type -1 entry whose title matches the
        // search_bonus_location string. Every other row clears the drawable, because a recycled
        // view may still carry the icon.
        if (mList.get(position).getType() == -1 && mList.get(position).getTitle().equals(mContext.getString(com.daltelor.R.string.search_bonus_location))) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.bonus_search_icon), null, null, null);
        } else {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        if (position == selectedPosition) {
            binding.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_game_download_btn));
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
        } else {
            binding.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_eaeaea_8_stroke_bg));
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_747474));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries of type -1 are actions, not places, and never change the selection. Both
                // jumps cast mContext to Activity, so the adapter must be built with an Activity,
                // and both use request code 1 for the result.
                if (mList.get(position).getType() == -1) {
                    if (mList.get(position).getTitle().equals(mContext.getString(com.daltelor.R.string.search_bonus_location))) {
                        PageJumpUtils.jumpPageForResult((Activity) mContext, "/explore/BonusAddLocationActivity", 1);
                    } else {
                        PageJumpUtils.jumpPageForResult((Activity) mContext, "/explore/AddLocationActivity", 1);
                    }
                } else {
                    // The old index is kept before it is overwritten, so both the previously
                    // highlighted row and the new one are rebound with the right style.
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

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ClickListener {
        void clicked(PoiBean item, int position);
    }
}
