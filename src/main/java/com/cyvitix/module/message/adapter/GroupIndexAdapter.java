/*
 * Lists groups in item_group_index rows. Tapping a row opens that group's conversation through the
 * chat module service.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemGroupIndexBinding;
import com.daltelor.Constent;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.GroupBean;
import com.daltelor.provider.IChatModuleService;

import java.util.List;

public class GroupIndexAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<GroupBean> mList;

    public GroupIndexAdapter(Context context, List<GroupBean> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_index, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        ItemGroupIndexBinding binding = (ItemGroupIndexBinding) holder.binding;
        binding.setItem(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat service is looked up through ARouter on each tap. The conversation type
                // is the group constant, and the target id is the group id converted to a String.
                // The final argument is passed as null.
                ARouter.getInstance().navigation(IChatModuleService.class).routeToConversationActivity(mContext, Constent.conversationType_Group, String.valueOf(mList.get(position).getGroupId()), null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
