/*
 * Rebuilds all child views from the adapter whenever the adapter is set or reports a change, and
 * keeps the selection in its own ordered set. fill() clears the views and the selection, then asks
 * the adapter for each view. It seeds the selection from the adapter's pre-checked positions and
 * gives each view a click listener that toggles it.
 */
package com.daltelor.widget.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * {@link FlowLayout} filled from a {@link TagAdapter}. A tap on a tag toggles its selection (the
 * view's selected state); {@link #getSelectedList()} gives the selected positions.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    /**
     * Insertion order: pre-checked positions come first in index order, then tapped ones in tap
     * order.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter must not be null, since it is dereferenced at once.
     */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        // Selection restarts from the adapter's set on every rebuild, so taps made since the last
        // rebuild are dropped.
        selected.clear();
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View view = a.getView(this, i, a.getItem(i));
            final int position = i;
            if (a.getPreCheckedList().contains(i)) {
                selected.add(i);
                view.setSelected(true);
            }
            view.setOnClickListener(v -> {
                // When remove() returns true the tag was selected, so the tap deselects it;
                // otherwise the tap selects it.
                if (selected.remove(position)) {
                    v.setSelected(false);
                } else {
                    selected.add(position);
                    v.setSelected(true);
                }
            });
            addView(view);
        }
    }
}
