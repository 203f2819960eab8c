/*
 * Lists nearby users through the shared header/footer adapter, which inflates item_nearby and
 * calls onBind for each NearbyBean. Each row binds its bean, and a tap opens that user's homepage
 * with the uid passed as muid.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemNearbyBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.NearbyBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

/**
 * Describe: 附近列表
 */

public class NearbyAdapter extends RecyclerHeaderFooterAdapter<NearbyBean, ItemNearbyBinding> {

    private Context mContext;
    private List<NearbyBean> mList;

    public NearbyAdapter(Context context, List<NearbyBean> list) {
        super(context, list, R.layout.item_nearby);
    }

    @Override
    protected void onBind(RecyclerHolder<ItemNearbyBinding> holder, final int position, final NearbyBean bean) {
        holder.binding.setItem(bean);
        // Only the row whose position equals getItemCount() - 1 hides its divider. Visibility is
        // set both ways because views are recycled.
        if(position == getItemCount() - 1){
            holder.binding.vvLine.setVisibility(View.GONE);
        }else {
            holder.binding.vvLine.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured as final, so the tap always opens the homepage of the user
                // this row was bound to.
                RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid",bean.getUid())
                        .launch();
            }
        });
    }

}
