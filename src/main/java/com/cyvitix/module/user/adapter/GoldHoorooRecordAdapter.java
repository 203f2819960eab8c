/*
 * Binds wallet balance records so the rows look like one rounded card. The first row gets a
 * top-rounded background and a top margin. The last row gets a bottom-rounded background, a bottom
 * margin and no divider. Middle rows get a plain white background. The list, the context and the
 * holder type come from RecyclerHeaderFooterAdapter.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemGoldHoorooRecordBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.WalletBalanceListBean;

import java.util.List;

public class GoldHoorooRecordAdapter extends RecyclerHeaderFooterAdapter<WalletBalanceListBean, ItemGoldHoorooRecordBinding> {
    public List<WalletBalanceListBean> getList() {
        return mList;
    }

    public GoldHoorooRecordAdapter(Context context, List<WalletBalanceListBean> beans) {
        super(context, beans, R.layout.item_gold_hooroo_record);
    }

    @Override
    protected void onBind(RecyclerHolder<ItemGoldHoorooRecordBinding> holder, int position, WalletBalanceListBean item) {

        // The params object is changed in place and set back at the end so the new margins take
        // effect.
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) holder.binding.flBase.getLayoutParams();

        holder.binding.vvLine.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);

        // With one item, position 0 is also the last, so this branch wins and the row gets only
        // the bottom-rounded style.
        if (position == (getItemCount() - 1)) {
            params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_24);
            params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_0);
            holder.binding.flBase.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_ffffff_8_bg_down));
        } else if (position == 0) {
            holder.binding.flBase.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_ffffff_8_bg_up));
            params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_8);
            params.bottomMargin = 0;
        } else {
            // Each branch sets both margins and the background because holders are reused; a
            // holder first bound as the last row and reused in the middle would otherwise keep the
            // sm_px_24 bottom margin.
            holder.binding.flBase.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            params.topMargin = 0;
            params.bottomMargin = 0;
        }

        holder.binding.flBase.setLayoutParams(params);

        holder.binding.setItem(item);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
