/*
 * Shows a bottom sheet that lists strings with a cancel button. The three-argument constructor
 * stores the list and callback, then init inflates the layout and makes the sheet container
 * transparent. init also binds the list to a CommonBottomViewAdapter. Tapping a row reports its
 * position to the callback and dismisses the sheet. Cancel only dismisses. The two-argument
 * constructor only passes the theme on and builds no content.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.CommonBottomViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择弹框
 */

public class CommonBottomDialog extends BottomSheetDialog {

    private RecyclerView rv;
    private TextView cancelBtn;
    /**
     * This empty list is replaced by whatever the three-argument constructor receives.
     */
    private List<String> data = new ArrayList<>();
    private CommonBottomClickCallBack listener;

    public CommonBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public CommonBottomDialog(@NonNull Context context, List<String> data, CommonBottomClickCallBack listener) {
        // Theme 0 leaves the choice of theme to BottomSheetDialog.
        this(context, 0);
        this.data = data;
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        // The view is inflated without a parent because setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_bottom, null);
        setContentView(view);

        //底部弹框容器背景设为透明
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        rv = view.findViewById(R.id.rv_common);
        cancelBtn = view.findViewById(R.id.tv_cancel);

        rv.setLayoutManager(new LinearLayoutManager(context));
        CommonBottomViewAdapter adapter = new CommonBottomViewAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // The adapter starts empty and then takes the caller's list, so row positions are indexes
        // into data.
        adapter.setNewInstance(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback is invoked without a null check, so the three-argument constructor
                // needs a non-null listener. The callback runs before the sheet closes.
                listener.itemClick(position);
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface CommonBottomClickCallBack {
        void itemClick(int position);
    }
}
