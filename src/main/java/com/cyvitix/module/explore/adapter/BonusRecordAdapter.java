/*
 * Lists BonusRecordListBean records through the base header/footer adapter using the
 * item_bonus_record layout. onBind hands each bean to its row and makes the row open the receive
 * page for that record.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemBonusRecordBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.BonusRecordListBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

public class BonusRecordAdapter extends RecyclerHeaderFooterAdapter<BonusRecordListBean, ItemBonusRecordBinding> {

    private Context mContext;
    private List<BonusRecordListBean> mList;

    public BonusRecordAdapter(Context context, List<BonusRecordListBean> list) {
        super(context, list, R.layout.item_bonus_record);

    }

    @Override
    protected void onBind(RecyclerHolder<ItemBonusRecordBinding> holder, int position, BonusRecordListBean bean) {
        holder.binding.setItem(bean);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record's rp id is sent under the key rp_id on the
                // /explore/BonusReceiveActivity route. BonusRecordSendAdapter opens the same
                // route.
                RouterUtil.build("/explore/BonusReceiveActivity").withInt("rp_id", bean.getRpid()).launch();
            }
        });
    }
}
