/*
 * Displays a read-only list of BonusReceiveListBean rows. Each view holder wraps an
 * item_bonus_receive binding, and binding a row only hands the bean at that position to the
 * layout, which fills its own views. No click handling is attached.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemBonusReceiveBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.BonusReceiveListBean;

import java.util.List;

//领取记录 领取红包
public class BonusReceiceAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<BonusReceiveListBean> mList;


    public BonusReceiceAdapter(Context mContext, List<BonusReceiveListBean> list) {
        this.mList = list;
        this.mContext = mContext;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //得到binding之后，再设置到RecyclerHolder里面
        ItemBonusReceiveBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bonus_receive, viewGroup, false);
        return new RecyclerHolder<>(binding);
    }



    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ItemBonusReceiveBinding binding = (ItemBonusReceiveBinding) holder.binding;
        binding.setItem(mList.get(position));
    }


    @Override
    public int getItemCount() {
        // The count follows the list reference passed to the constructor. Later changes to that
        // list show only after the caller notifies the adapter.
        return mList.size();
    }


}
