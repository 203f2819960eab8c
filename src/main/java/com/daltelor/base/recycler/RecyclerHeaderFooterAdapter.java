package com.daltelor.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over a data-binding row layout: one row per item of the list it is given (the list is
 * shared with its owner, who changes it and notifies).
 */
public abstract class RecyclerHeaderFooterAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerHolder<B>> {

    protected final Context mContext;

    protected final List<T> mList;

    private final int layoutId;

    public RecyclerHeaderFooterAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new RecyclerHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder<B> holder, int position) {
        onBind(holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /** The list shown (the owner's list itself). */
    public List<T> getData() {
        return mList;
    }

    protected abstract void onBind(RecyclerHolder<B> holder, int position, T item);
}
