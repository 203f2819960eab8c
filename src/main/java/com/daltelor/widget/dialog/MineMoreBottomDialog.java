/*
 * Shows a bottom sheet of shortcuts for the logged-in user. It displays the current uid, read from
 * `TokenManager`. Tapping the id, "my page" or "edit" launches a route through `RouterUtil` and
 * closes the sheet. The homepage route also carries the uid. Only the single-argument constructor
 * inflates the content.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.RouterUtil;

public class MineMoreBottomDialog extends BottomSheetDialog {
    private TextView tvId;//用户ID
    private TextView cancelBtn;//取消按钮
    private TextView tvMinePage;//我的主页
    private TextView tvEdit;//编辑资料

    public MineMoreBottomDialog(Context context) {
        // Theme 0 lets `BottomSheetDialog` resolve its default theme. `init` then builds the
        // content.
        this(context,0);
        init(context);
    }

    public MineMoreBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_more, null);
        setContentView(view);
        // Only after `setContentView` does the sheet container exist to make transparent.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));

        tvId = view.findViewById(R.id.tv_id);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        tvMinePage = view.findViewById(R.id.tv_mine_page);
        tvEdit = view.findViewById(R.id.tv_mine_edit);
        // Concatenating with an empty string turns the uid into text; `TextView.setText(int)`
        // would instead treat the number as a resource id.
        tvId.setText(""+ TokenManager.getInstance().getUid());
        tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.build("/user/qrcode/activity").launch();
                dismiss();
            }
        });

        tvMinePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current uid goes in as the "muid" extra, so the homepage opens for the
                // logged-in user.
                RouterUtil.build("/user/personal/homepage/activity").withInt("muid", TokenManager.getInstance().getUid()).launch();
                dismiss();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.build("/user/MyEditActivity").launch();
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet, with no navigation.
                dismiss();
            }
        });
    }

}
