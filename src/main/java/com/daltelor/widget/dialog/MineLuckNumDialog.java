/*
 * Shows a bottom sheet with a 3-column grid of digits for choosing a lucky number. The grid holds
 * 1 to 9, then a blank cell, then 0. Tapping a digit that is not selected marks it, reports it
 * through `chooseNum` and closes the sheet. Tapping the digit already selected clears the
 * selection and leaves the sheet open. Only the three-argument constructor builds the content.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.LuckyNumberViewAdapter;

import java.util.ArrayList;

public class MineLuckNumDialog extends BottomSheetDialog {
    private TextView cancelBtn;//取消按钮
    private EditLuckNumClickCallBack listener;
    private RecyclerView rv;
    private LuckyNumberViewAdapter adapter;

    /**
     * Holds a digit value rather than a grid index. It is handed to `adapter.setSelected`, which
     * the click handler compares against digit values.
     */
    private int selectPosition = -1;

    public MineLuckNumDialog(Context context, int theme) {
        super(context, theme);
    }

    public MineLuckNumDialog(Context context,int selectPosition,EditLuckNumClickCallBack listener) {
        this(context,0);
        this.selectPosition = selectPosition;
        this.listener = listener;
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_luck_num, null);
        setContentView(view);
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));
        rv = view.findViewById(R.id.recycler_view_lucky_number_dialog);
        // With 3 columns, the 11 items fall into rows 1-2-3, 4-5-6, 7-8-9, then blank and 0, so 0
        // sits in the middle of the last row.
        rv.setLayoutManager(new GridLayoutManager(context, 3));

        adapter = new LuckyNumberViewAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // The preselected digit is set before any data is added. Passing -1 means nothing is
        // marked.
        adapter.setSelected(selectPosition);
        for (int i = 1; i < 10; i++) {
            adapter.addData(i);
        }
        // -1 is the blank cell. The click handler returns early for any negative value.
        adapter.addData(-1);// 留出一个空位
        adapter.addData(0);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each item is turned back into an int by parsing its string form, so the data
                // list must hold only integers.
                int number = Integer.parseInt(MineLuckNumDialog.this.adapter.getData().get(position).toString());
                // 如果number < 0就是个空位
                if (number < 0)
                    return;
                // For example, if 5 is selected and 5 is tapped again, the selection drops to -1
                // and the listener is not called.
                if (MineLuckNumDialog.this.adapter.getSelected() == Integer.parseInt(MineLuckNumDialog.this.adapter.getData().get(position).toString())) {
                    MineLuckNumDialog.this.adapter.setSelected(-1);
                } else {
                    MineLuckNumDialog.this.adapter.setSelected(Integer.parseInt(MineLuckNumDialog.this.adapter.getData().get(position).toString()));
                    // `listener` is called without a null check, so the three-argument constructor
                    // must receive one.
                    listener.chooseNum(Integer.parseInt(MineLuckNumDialog.this.adapter.getData().get(position).toString()));
                    dismiss();
                }
            }
        });

        // Cancel only closes the sheet; the selection is neither reported nor changed.
        cancelBtn = view.findViewById(R.id.tv_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 回调接口
     */
    public interface EditLuckNumClickCallBack{
        /**
         * `picker` is the chosen digit, from 0 to 9.
         */
        void chooseNum(int picker);
    }
}
