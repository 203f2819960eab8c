/*
 * Shows like notifications stored in Realm as a list that refreshes itself whenever the query
 * results change. Each row binds a LifeLikeBean and shows a fixed audio icon when mtype is 2, or
 * otherwise the avatar loaded from showImg. A tap marks the like as read by its aid and then opens
 * the liked post's detail screen by did.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemLikeBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.LifeLikeBean;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.utils.RouterUtil;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

/**
 * @Description RecyclerView 控件的适配器
 */
public class LikeListAdapter extends RealmRecyclerViewAdapter<LifeLikeBean, RecyclerHolder> {
    private Context mContext;
    public LikeListAdapter(Context context, OrderedRealmCollection<LifeLikeBean> data) {
        // Passing true turns on Realm auto-update, so the adapter follows changes in the
        // collection without manual notify calls.
        super(data, true);
        mContext = context;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLikeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_like, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        final ItemLikeBinding binding = (ItemLikeBinding) holder.binding;
        final LifeLikeBean item = getItem(position);
        binding.setItem(item);
        // The image is set on every bind, one way or the other, so a recycled row never keeps the
        // previous item's picture.
        if(item.getMtype()==2){
            binding.rivImg.setImageDrawable(ContextCompat.getDrawable(mContext, com.daltelor.R.mipmap.share_audio_icon));
        }else {
            ImageLoaderApi.loadAvatar(item.getShowImg(),binding.rivImg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item!=null){
                    // The read-state update reports through a success callback that does nothing
                    // here, and the navigation below does not wait for it.
                    LifeLikeBean.updateUnRead(item.getAid(), new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {

                        }
                    });
                    // did identifies the post that was liked, not the like record itself, which
                    // was addressed by aid above.
                    RouterUtil.build("/user/dynamic/detail/activity")
                            .withInt("did", item.getDid())
                            .launch();
                }
            }
        });
    }
}
