/*
 * Binds coin records so the rows read as one rounded card. The first row gets a top-rounded
 * background and a top margin. The last row gets a bottom-rounded background, a bottom margin and
 * no divider line. Rows in between get plain white. The list, the context and the holder come from
 * RecyclerHeaderFooterAdapter.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemMibiRecordBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.MibiRecordBean;

import java.util.List;

public class MibiRecordAdapter extends RecyclerHeaderFooterAdapter<MibiRecordBean, ItemMibiRecordBinding> {
    public List<MibiRecordBean> getList() {
        return mList;
    }

    public MibiRecordAdapter(Context context, List<MibiRecordBean> beans) {
        super(context, beans, R.layout.item_mibi_record);
    }

    @Override
    protected void onBind(RecyclerHolder<ItemMibiRecordBinding> holder, int position, MibiRecordBean item) {

        // These params are changed in place and applied again by setLayoutParams after the
        // branches, which makes the margin changes take effect.
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) holder.binding.flBase.getLayoutParams();

        holder.binding.vvLine.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);

        // A single record is both first and last, so this branch is checked first and that row is
        // styled as the bottom end only.
        if (position == (getItemCount() - 1)) {
            params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_24);
            params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_0);
            holder.binding.flBase.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_ffffff_8_bg_down));
        } else if (position == 0) {
            holder.binding.flBase.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_ffffff_8_bg_up));
            params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_8);
            params.bottomMargin = 0;
        } else {
            // Each branch writes both margins and a background because holders are recycled; a
            // middle row would otherwise keep a margin or rounded corner from an earlier binding.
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
