/*
 * Decides for each adapter position whether the item starts a section, by comparing its tag with
 * the previous item's. It uses that both to reserve room above the item and to paint the header
 * there. The data list must follow the adapter's order, since positions index straight into it.
 * onDrawOver then paints the first visible item's header at the top, over the scrolled content.
 */
package com.daltelor.widget.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

/**
 * Section headers of an index list: a header row above the first item of each section, and the
 * current section's header pinned at the top while scrolling.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are fixed in px at construction: at density 3 the header is 84 px tall and the text
     * inset is 45 px.
     */
    private final int titleHeight;
    private final int padding;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (28 * density);
        padding = (int) (15 * density);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    private ISuspensionInterface item(int position) {
        // Out-of-range positions give null rather than throwing. This includes the -1 that
        // RecyclerView reports for a view with no adapter position.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    private boolean startsSection(int position) {
        ISuspensionInterface item = item(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) return false;
        ISuspensionInterface before = item(position - 1);
        // The first item, or one whose tag differs from the item before, starts a section: tags A,
        // A, B start sections at positions 0 and 2.
        return before == null || !Objects.equals(item.getSuspensionTag(), before.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.top = titleHeight;
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String tag) {
        paint.setColor(Color.parseColor("#F3F3F3"));
        c.drawRect(left, bottom - titleHeight, right, bottom, paint);
        paint.setColor(Color.parseColor("#747474"));
        // The baseline sits half the leftover height above the bottom, which roughly centres text
        // of this size.
        c.drawText(tag, left + padding, bottom - (titleHeight - paint.getTextSize()) / 2f, paint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                // The header fills the gap getItemOffsets left, with its bottom on the child's
                // top.
                drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), child.getTop(), item(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        ISuspensionInterface first = item(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (first == null || !first.isShowSuspension() || first.getSuspensionTag() == null) return;
        // The pinned header's bottom sits one header height below the top padding, so it covers
        // any header scrolling beneath it.
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight, first.getSuspensionTag());
    }
}
