/*
 * Binds each item of a list into a data-bound recycler row on top of the header and footer base
 * adapter. Each row's binding receives its item as the item variable, and an optional click
 * listener reports the row's view, position and item.
 */
package com.daltelor.commonadapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;

import java.util.List;

public class CommonAdapter<T, B extends ViewDataBinding> extends RecyclerHeaderFooterAdapter<T, B> {
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, List<T> mData, int res) {
        super(context, mData, res);
    }

    /**
     * The listener is read only when a row is bound, so setting it after rows are bound reaches
     * only rows bound later. Running the pending bindings at once puts the new item on the row
     * before this call returns.
     */
    @Override
    protected void onBind(RecyclerHolder<B> holder, final int RealPosition, final T data) {
        holder.binding.setVariable(BR.item, data);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, RealPosition, data));
        }

        holder.binding.executePendingBindings();
    }

    public List<T> getList() {
        return this.mList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}
