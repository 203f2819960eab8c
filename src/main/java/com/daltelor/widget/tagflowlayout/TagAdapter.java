/*
 * Holds the item list and a set of positions that start selected, and supplies each position's
 * view through getView. TagFlowLayout installs a callback with setOnDataChanged. notifyDataChanged
 * runs that callback, which rebuilds every view from the current list and set.
 */
package com.daltelor.widget.tagflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data of a {@link TagFlowLayout}: one view per item, and the positions to show selected.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    /**
     * TagFlowLayout reads this on each rebuild; taps on tags do not change it.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one. A given list is kept as is, not copied, so outside
        // changes show after the next notifyDataChanged.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Does not rebuild by itself; call notifyDataChanged afterwards.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * The positions shown selected; the layout is rebuilt.
     */
    public void setSelectedList(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) checkedPositions.addAll(set);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }
}
