/*
 * Shows a group-settings member grid. Each GroupPersonBean becomes one data-bound cell: type 1 and
 * type 2 entries act as add and remove tiles, and any other type is a member. Taps on the tiles go
 * to the ItemClickListener passed to the constructor, while a tap on a member opens that user's
 * homepage through the router. setMasterId chooses which member uid gets the master badge, and
 * setData swaps in a new list and redraws every row.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemGroupSettingBinding;
import com.daltelor.entity.GroupPersonBean;
import com.daltelor.utils.RouterUtil;

import java.util.List;

/**
 * 群设置人adapter
 */

public class GroupSettingAdapter extends RecyclerView.Adapter<GroupSettingAdapter.ViewHolder> {
    
    private List<GroupPersonBean> mDatas;
    private Context context;
    private ItemClickListener mItemClickListener;
    /**
     * This uid is compared with each member's uid in onBindViewHolder. It stays 0 until
     * setMasterId is called, and a change shows only on rows bound afterwards, because setMasterId
     * triggers no refresh.
     */
    private int masterId;//管理的id
    
    public GroupSettingAdapter(Context context, List<GroupPersonBean> mDatas, ItemClickListener listener) {
        this.mDatas = mDatas;
        this.context = context;
        this.mItemClickListener = listener;
    }
    
    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }
    
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    
    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<GroupPersonBean> list) {
        // The old list object is emptied before the field is pointed at the new list, which is
        // kept by reference rather than copied.
        mDatas.clear();
        mDatas = list;
        notifyDataSetChanged();
        
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_group_setting,parent, false);
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder keeps no binding field, so the binding is fetched again from the item view
        // that onCreateViewHolder inflated.
        final ItemGroupSettingBinding binding = DataBindingUtil.bind(holder.itemView);
        final GroupPersonBean item = mDatas.get(position);
        binding.setItem(item);
        // The badge is hidden first because holders are recycled; only member rows can turn it
        // back on below.
        binding.ivMasterIcon.setVisibility(View.GONE);
        //设置生效状态
        if (item.getType() == 1) {
            //添加
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.group_add));
        } else if (item.getType() == 2) {
            //减少
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.group_remove));
        } else {
            // For example, with masterId 42 the member whose uid is 42 shows the badge, and every
            // other member hides it.
            binding.ivMasterIcon.setVisibility(masterId == item.getUid() ? View.VISIBLE : View.GONE);
        }
        //设置点击事件
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is routed by the same type check as the icon above, so add and remove
                // tiles never open a homepage.
                if (item.getType() == 1) {
                    //添加
                    if (mItemClickListener != null) {
                        mItemClickListener.addUser();
                    }
                }else if(item.getType() == 2){
                    //减少
                    if (mItemClickListener != null) {
                        mItemClickListener.removeUser();
                    }
                }else {
                    RouterUtil.build("/user/personal/homepage/activity")
                            .withInt("muid", item.getUid())
                            .launch();
                }
            }
        });
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
    
    public interface ItemClickListener {
        void addUser();
        
        void removeUser();
    }
}
