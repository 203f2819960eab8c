package com.daltelor.base.recycler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelor.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: the subclass makes the adapter (initAdapter) and asks for a page (getData(isMore): false
 * from the start, true for the next page), reporting back through doOnSubscribe, doOnComplete,
 * accept, doOnEmpty and doOnError. The layout binds adapter, onScrollListener (the next page near the
 * end), this as the pull-to-refresh listener, and loading, refreshable, empty, error and msg.
 */
public abstract class PagingViewModel<T, A extends RecyclerHeaderFooterAdapter<T, ?>> extends BaseViewModel
        implements SwipeRefreshLayout.OnRefreshListener {

    public A adapter;

    protected final List<T> mList = new ArrayList<>();

    protected int pagingLimit = 20;

    /** How many items are loaded: the offset of the next page. */
    protected int pagingOffset = 0;

    protected boolean pagingHaveMore = true;

    public final ObservableBoolean refreshable = new ObservableBoolean(true);

    public final ObservableBoolean empty = new ObservableBoolean();

    public final ObservableBoolean error = new ObservableBoolean();

    public final ObservableField<String> msg = new ObservableField<>();

    private boolean requesting;

    public final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && pagingHaveMore && !requesting) {
                getData(true);
            }
        }
    };

    public PagingViewModel(Context context) {
        super(context);
    }

    public PagingViewModel(Fragment fragment) {
        super(fragment);
    }

    protected abstract void initAdapter();

    protected abstract void getData(boolean isMore);

    /** Makes the adapter and loads the first page. */
    public void afterCreate() {
        afterCreate(true);
    }

    public void afterCreate(boolean load) {
        initAdapter();
        if (load) {
            getData(false);
        }
    }

    /** The model itself, for the layouts that bind it as "model". */
    public PagingViewModel<T, A> getModel() {
        return this;
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    /** A message in the list's place (e.g. a search hint before any search). */
    protected void notifyMsg(int type, String message) {
        msg.set(message);
    }

    /** A request starts; from the start, the offset goes back to 0. */
    protected void doOnSubscribe(boolean isMore) {
        requesting = true;
        if (!isMore) {
            pagingOffset = 0;
            loading.set(true);
        }
        error.set(false);
    }

    /** A page came: it is added to (or, from the start, replaces) the list. */
    protected void accept(boolean isMore, List<T> list) {
        if (!isMore) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        pagingOffset = mList.size();
        empty.set(mList.isEmpty());
        notifyAdapter();
    }

    protected void doOnComplete(boolean haveMore) {
        requesting = false;
        pagingHaveMore = haveMore;
        loading.set(false);
    }

    /** Nothing (more) to show. */
    protected void doOnEmpty(boolean isMore) {
        requesting = false;
        pagingHaveMore = false;
        loading.set(false);
        if (!isMore) {
            mList.clear();
            notifyAdapter();
        }
        empty.set(mList.isEmpty());
    }

    /** A failed request: with nothing shown the message takes the list's place, else it is a toast. */
    protected void doOnError(boolean isMore, Throwable throwable) {
        requesting = false;
        loading.set(false);
        msg.set(throwable.getMessage());
        if (mList.isEmpty()) {
            error.set(true);
        } else {
            showToast(throwable.getMessage());
        }
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
