/*
 * Bottom-sheet grid of emoji choices. The constructor fills an eight-column list from
 * EmojiConstants.emoji and adds one trailing -1 entry. Any tap forwards the adapter, view and
 * position to the caller's OnItemClickListener and then closes the sheet, while the cancel button
 * closes it without a callback.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.PublishDynamicEmojiAdapter;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.constant.EmojiConstants;

import java.util.ArrayList;

public class DynamicPublishEmojiDialog extends BottomSheetDialog {

    private OnItemClickListener listener;

    private TextView cancelBtn;
    private TextView title;
    private RecyclerView shareRv;
    private PublishDynamicEmojiAdapter adapter;

    /**
     * Only this constructor builds content, and the listener is stored before init so the item
     * handler can call it.
     */
    public DynamicPublishEmojiDialog(@NonNull Context context, OnItemClickListener listener) {
        this(context, 0);
        this.listener = listener;
        init(context);
    }

    public DynamicPublishEmojiDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    private void init(Context context) {
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_publish_dynamic_emoji_bottom, null);
        this.setContentView(dialog);
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        cancelBtn = dialog.findViewById(R.id.tv_cancel);
        shareRv = dialog.findViewById(R.id.recycler_dialog_share);
        GridLayoutManager manager = new GridLayoutManager(context, 8);
        shareRv.setLayoutManager(manager);
        // The spare width, split with integer division into the seven gaps between eight columns.
        int mColumnSpacing = (DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.sm_px_352)) / 7;
        shareRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int column = position % 8;
                outRect.left = column * mColumnSpacing / 8;
                outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / 8;
            }
        });

        adapter = new PublishDynamicEmojiAdapter(new ArrayList<>());
        shareRv.setAdapter(adapter);
        for (int value : EmojiConstants.emoji.values()) {
            adapter.addData(value);
        }
        // The -1 entry goes in after all emoji values, so it always holds the last position, and
        // tapped positions follow this insertion order.
        adapter.addData(-1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                listener.onItemClick(adapter, view, position);
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
