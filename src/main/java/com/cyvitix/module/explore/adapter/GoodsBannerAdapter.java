/*
 * Feeds a youth-banner carousel with BannerBean images. Each page inflates item_banner_goods, and
 * Glide loads the bean's URL into its ImageView, center-cropped, with a placeholder shown while
 * loading. onBindView runs setImage first, which gives the image a click listener that does
 * nothing. When an OnBannerListener was supplied, onBindView then replaces that listener with one
 * that reports the page's bean and position.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cyvitix.module.explore.R;
import com.daltelor.entity.BannerBean;
import com.daltelor.widget.DetailSmallCustomVideo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<BannerBean> mDataList = new ArrayList<>();
    private OnBannerListener mOnBannerListener;

    private DetailSmallCustomVideo myvideo = null;

    /**
     * @param context  上下文
     * @param datas    每个Item的数据
     */
    public GoodsBannerAdapter(Context context, List<BannerBean> datas, OnBannerListener listener) {
        // The same list goes to the base adapter and to mDataList, so getDatas and getItemCount
        // work on the list the banner was built with.
        super(datas);

        this.mContext = context;
        this.mDataList = datas;
        this.mOnBannerListener = listener;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change what the adapter
     * reads.
     */
    public List<BannerBean> getDatas() {
        return mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_goods, parent, false);
        return new ImageHolder(view);

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // setImage must run before the listener below, because setOnClickListener replaces the
        // no-op listener it installs. In the reverse order the banner listener would be
        // overwritten. Without a listener, the image keeps the no-op one and clicks on it do
        // nothing.
        setImage(holder, data, position, size);
        if (null != mOnBannerListener) {
            ((ImageHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnBannerListener.OnBannerClick(data, position);
                }
            });
        }
    }


    private void setImage(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        ImageView ivImage = ((ImageHolder) holder).image;
        // DiskCacheStrategy.RESOURCE keeps the decoded, center-cropped result on disk. A later
        // bind of the same URL with the same transform can then skip decoding and cropping.
        RequestBuilder<Drawable> request = Glide.with(mContext)
                .load(data.getUrl())
                .placeholder(R.mipmap.default_head)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        request.into(ivImage);
        ((ImageHolder) holder).image.setOnClickListener(view -> {

        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 图片ImageView
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder from banner_iv and reused on every bind.
         */
        private ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_iv);
        }
    }
}
