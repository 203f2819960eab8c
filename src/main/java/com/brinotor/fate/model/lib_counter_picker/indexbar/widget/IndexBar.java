/*
 * Lays the letters out in equal cells between the paddings and maps a touch's y back to a letter
 * by the same share of the full height. setmSourceDatas rebuilds the letters from the distinct
 * tags, in first-seen order, only if real index is already on, so setNeedRealIndex must be called
 * before it. The hint view and layout manager come from the chained setters; a touch skips
 * whichever is unset.
 */
package com.brinotor.fate.model.lib_counter_picker.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter bar beside the country list: the source holds each list row's letter, in row order;
 * touching a letter shows it in the hint view and scrolls the list to the first row with it. Without
 * real index the bar shows A to Z and #, else only the letters of the rows.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    /**
     * A copy of the full list, so the bar draws A to Z and # before any data arrives.
     */
    private List<String> indexes = new ArrayList<>(ALL);
    private List<String> mSourceDatas = new ArrayList<>();
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private boolean needRealIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.parseColor("#747474"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView view) {
        mPressedShowTextView = view;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** The rows come sorted by letter; nothing is sorted here. */
    public IndexBar setSourceDatasAlreadySorted(boolean sorted) {
        return this;
    }

    public IndexBar setmSourceDatas(List<String> datas) {
        mSourceDatas = datas;
        if (needRealIndex) {
            indexes = new ArrayList<>();
            // For example, tags A, A, B, D give indexes A, B, D.
            for (String tag : datas) {
                if (!indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        }
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return true;
        }
        // Math.max avoids dividing by a zero height. For example, on a 540 px bar with 27 letters,
        // y 110 gives 110/540*27 = 5.5, cast to 5, the letter F; a drag past either end is clamped
        // on the next line.
        int i = (int) (event.getY() / Math.max(1, getHeight()) * indexes.size());
        String tag = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                // indexOf gives the first row with the tag; a letter with no row, as from the
                // fixed list, does not scroll.
                int position = mSourceDatas.indexOf(tag);
                if (position >= 0 && mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                break;
            // Up, cancel and any other action hide the hint.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            // Ascent is negative, so subtracting half of descent plus ascent puts the middle of
            // the glyphs on the cell's centre.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, y, paint);
        }
    }
}
