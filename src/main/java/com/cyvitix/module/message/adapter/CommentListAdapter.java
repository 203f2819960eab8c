/*
 * Lists comments held in a Realm collection. Each row shows the comment through the item_comment
 * binding, plus a caption and an image chosen from the comment's fields. Tapping a row marks the
 * comment as read through LifeCommentBean.updateUnRead, then opens the related dynamic's detail
 * screen by its did.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemCommentBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.RouterUtil;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public class CommentListAdapter extends RealmRecyclerViewAdapter<LifeCommentBean, RecyclerHolder> {

    private Context mContext;

    public CommentListAdapter(Context context, OrderedRealmCollection<LifeCommentBean> data) {
        // The true flag turns on auto-update, so the list redraws itself when the underlying Realm
        // collection changes. Callers need not notify it by hand.
        super(data, true);
        mContext = context;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position) {
        ItemCommentBinding binding = (ItemCommentBinding) holder.binding;
        final LifeCommentBean item = getItem(position);
        binding.setItem(item);
        // The caption text depends on pid. A pid above 0 picks the reply string, and 0 or less
        // picks the comment string. Two spaces and the relative time from
        // DateFormatUtils.getNearTime follow it. For example, pid 7 gives the reply text, then the
        // spaces, then the near time.
        binding.tvContentBottom.setText(new StringBuilder().append(item.getPid() > 0 ? mContext.getString(com.daltelor.R.string.replay_your_life) : mContext.getString(com.daltelor.R.string.comment_your_life)).append("  ").append(DateFormatUtils.getNearTime(item.getCreateTime())).toString());
        // mtype 2 is an audio comment
        if (item.getMtype() == 2)
            binding.rivImg.setImageDrawable(ContextCompat.getDrawable(mContext, com.daltelor.R.mipmap.share_audio_icon));
        else
            ImageLoaderApi.loadAvatar(item.getShowImg(), binding.rivImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The success callback is empty, and the navigation below does not depend on it.
                LifeCommentBean.updateUnRead(item.getAid(), new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                    }
                });
                // The route receives the dynamic id under the key did.
                RouterUtil.build("/user/dynamic/detail/activity").withInt("did", item.getDid()).launch();
            }
        });
    }
}
