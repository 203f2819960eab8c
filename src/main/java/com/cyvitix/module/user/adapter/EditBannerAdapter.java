/*
 * Feeds a banner with image strings. Each page loads its string through Glide and forwards taps to
 * an optional OnBannerListener along with the string and its position. The add, set and remove
 * methods change mDatas, the list inherited from BannerAdapter, and then notify so the banner
 * redraws.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.daltelor.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class EditBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    private OnBannerListener mOnBannerListener;
    protected Context mContext;

    public EditBannerAdapter(Context context, List<String> datas, OnBannerListener onBannerListener) {
        super(datas);
        this.mContext = context;
        this.mOnBannerListener = onBannerListener;
    }

    public List<String> getDatas() {
        return mDatas;
    }

    public void addData(String bean) {
        mDatas.add(bean);
        notifyDataSetChanged();
    }

    public void addData(List<String> beans) {
        mDatas.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. Example: with five images, removing 2 leaves four,
     * notifies that removal, then marks positions 2 and 3 as changed (count 4 - 2) so the shifted
     * pages rebind with their new positions. Removing 4 gives a count of 0.
     */
    public void removeAt(int position) {
        if (position >= getDatas().size()) {
            return;
        }
        getDatas().remove(position);
        notifyItemRemoved(position);
        // When the last image goes, a full refresh is also sent.
        if (getDatas().size() == 0) {
            notifyDataSetChanged();
        }
        notifyItemRangeChanged(position, (getDatas().size() - position));
    }

    public void setData(List<String> beans) {
        mDatas.clear();
        mDatas.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Replaces in place, and an index outside mDatas throws from List.set.
     */
    public void setData(int position, String bean) {
        mDatas.set(position, bean);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_banner_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final String bean, final int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        ImageView view = imageHolder.image;
        // Images are center-cropped and show the default head while loading;
        // DiskCacheStrategy.RESOURCE caches the transformed image rather than the source data.
        Glide.with(mContext)
                .load(bean)
                .placeholder(R.mipmap.default_head)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);

        // An empty handler is set first so a recycled page drops any handler from an earlier bind
        // when there is no banner listener; otherwise the block below replaces it.
        view.setOnClickListener(view1 -> {

        });
        if (null != mOnBannerListener) {
            imageHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnBannerListener.OnBannerClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the page's ImageView, looked up once by banner_iv when the view is created.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_iv);
        }
    }
}
