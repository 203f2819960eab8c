/*
 * Shows ExploreRecordNewBean entries through the base header/footer adapter using
 * item_explore_record. onBind binds the bean, sends row taps to the OnExploreRexordItemClick
 * callback, and loads the entry's image as an avatar into one of three image views chosen by its
 * etypes.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemExploreRecordBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.ExploreRecordNewBean;
import com.daltelor.imageloader.app.ImageLoaderApi;

import java.util.List;

public class ExploreRecordAdapter extends RecyclerHeaderFooterAdapter<ExploreRecordNewBean, ItemExploreRecordBinding> {

    private OnExploreRexordItemClick clickListener;

    public ExploreRecordAdapter(Context context, List<ExploreRecordNewBean> list, OnExploreRexordItemClick clickListener) {
        super(context, list, R.layout.item_explore_record);
        this.clickListener = clickListener;
    }

    @Override
    protected void onBind(RecyclerHolder<ItemExploreRecordBinding> holder, int position, ExploreRecordNewBean bean) {
        holder.binding.setItem(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.onItemClick(bean);
                }
            }
        });

        // etypes 1 loads into civMassHead and 4 loads into civHead. Every other value, for example
        // 2, loads into ivHeadRedOrBaoxiang. The other two views are not cleared here.
        if(bean.getEtypes() == 1) {
            ImageLoaderApi.loadAvatar(bean.getImg(), holder.binding.civMassHead);
        } else if(bean.getEtypes() == 4){
            ImageLoaderApi.loadAvatar(bean.getImg(), holder.binding.civHead);
        } else {
            ImageLoaderApi.loadAvatar(bean.getImg(), holder.binding.ivHeadRedOrBaoxiang);
        }

    }

    public interface OnExploreRexordItemClick {
        void onItemClick(ExploreRecordNewBean item);
    }
}
