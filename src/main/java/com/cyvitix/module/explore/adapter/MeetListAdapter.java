/*
 * Lists MeetBean entries in a header/footer adapter built on item_meet_list data binding. Each row
 * gets its bean, an avatar border color chosen by gender, and a click handler. A click first
 * informs the optional OnLocationItemClick and then opens the user's homepage, so the callback
 * cannot stop the navigation.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemMeetListBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.MeetBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

import me.devilsen.czxing.compat.ContextCompat;

public class MeetListAdapter extends RecyclerHeaderFooterAdapter<MeetBean, ItemMeetListBinding> {

    private OnLocationItemClick clickListener;

    public MeetListAdapter(Context context, List<MeetBean> list, OnLocationItemClick clickListener) {
        super(context, list, R.layout.item_meet_list);
        this.clickListener = clickListener;
    }

    @Override
    protected void onBind(RecyclerHolder<ItemMeetListBinding> holder, int position, final MeetBean bean) {
        holder.binding.setItem(bean);
        // Gender 1 gets one border color, and every other value gets the other one.
        if (bean.getGender() == 1) {
            holder.binding.civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.color_54A5F9));
        } else {
            holder.binding.civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.color_FA6868));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(bean);
                }
                // The homepage opens with the bean's uid as muid, whether or not a callback was
                // supplied.
                RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", bean.getUid())
                        .launch();
            }
        });
    }

    /**
     * Receives the tapped row's bean before the homepage is launched.
     */
    public interface OnLocationItemClick {
        public void onItemClick(MeetBean meetBean);
    }
}
