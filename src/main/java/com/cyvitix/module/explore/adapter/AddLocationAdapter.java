/*
 * Shows PoiBean places through the base header/footer adapter, which inflates item_add_location
 * and calls onBind for each data item. onBind hands the bean to the row's binding and sends a tap
 * on the row to the OnLocationItemClick given to the constructor.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemAddLocationBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.PoiBean;

import java.util.List;

public class AddLocationAdapter extends RecyclerHeaderFooterAdapter<PoiBean, ItemAddLocationBinding> {

    private OnLocationItemClick clickListener;
    private Context mContext;
    private List<PoiBean> mList;

    public AddLocationAdapter(Context context, List<PoiBean> list, OnLocationItemClick clickListener) {
        super(context, list, R.layout.item_add_location);
        this.clickListener = clickListener;
    }

    @Override
    protected void onBind(RecyclerHolder<ItemAddLocationBinding> holder, int position, PoiBean bean) {
        holder.binding.setItem(bean);
        // A fresh listener is set on every bind, so a recycled row reports the bean it now shows.
        // Taps do nothing when no callback was given.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.onItemClick(bean);
                }
            }
        });
    }

    public interface OnLocationItemClick {
        void onItemClick(PoiBean item);
    }
}
