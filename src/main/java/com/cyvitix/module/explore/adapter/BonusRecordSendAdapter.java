/*
 * Lists BonusRecordListBean records through the base header/footer adapter using the
 * item_bonus_record_send layout. onBind binds each bean and makes its row open the receive page
 * for that record.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.View;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemBonusRecordSendBinding;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.BonusRecordListBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

public class BonusRecordSendAdapter extends RecyclerHeaderFooterAdapter<BonusRecordListBean, ItemBonusRecordSendBinding> {

    private Context mContext;
    private List<BonusRecordListBean> mList;

    public BonusRecordSendAdapter(Context context, List<BonusRecordListBean> list) {
        super(context, list, R.layout.item_bonus_record_send);

    }

    @Override
    protected void onBind(RecyclerHolder<ItemBonusRecordSendBinding> holder, int position, BonusRecordListBean bean) {
        holder.binding.setItem(bean);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the record's rp id as rp_id, the same key and route BonusRecordAdapter
                // uses, so both record lists lead to one receive page.
                RouterUtil.build("/explore/BonusReceiveActivity").withInt("rp_id", bean.getRpid()).launch();
            }
        });
    }
}
