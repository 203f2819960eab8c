/*
 * Shows a bottom sheet of photo actions (view, delete, replace) for the photo at `selectPosition`.
 * Each action hands that position to the `EditPhotoClickCallBack`, if one was given, and then
 * closes the sheet. Cancel only closes it. At position 0 the delete row and its divider are
 * hidden. Only the three-argument constructor inflates the content; the two-argument one leaves
 * the dialog empty.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;

public class MineEditPhotoDialog extends BottomSheetDialog {
    private TextView  cancelBtn;//取消按钮
    private TextView  tvLook;//查看
    private TextView tvDel;//删除
    private TextView tvEdit;//更换
    /**
     * Stays -1 unless the three-argument constructor sets it. Every callback receives this value
     * unchanged.
     */
    private int selectPosition = -1;
    private EditPhotoClickCallBack listener;

    public MineEditPhotoDialog(Context context, int theme) {
        super(context, theme);
    }

    public MineEditPhotoDialog(Context context,int selectPosition,EditPhotoClickCallBack editPhotoClickCallBack) {
        // Theme 0 lets `BottomSheetDialog` resolve its default bottom sheet theme.
        this(context,0);
        this.selectPosition = selectPosition;
        this.listener = editPhotoClickCallBack;
        // `init` reads `selectPosition` and `listener`, so both must be assigned before this call.
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_edit_photo, null);
        setContentView(view);
        // `design_bottom_sheet` exists only after `setContentView`. Clearing its background lets
        // the inflated layout's own shape show through.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));
        tvLook = view.findViewById(R.id.tv_look);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        tvDel = view.findViewById(R.id.tv_del);
        tvEdit = view.findViewById(R.id.tv_edit);
        if (selectPosition ==0){//第一张不显示删除
            tvDel.setVisibility(View.GONE);
            // The divider next to delete is hidden together with it, so no stray line is left.
            view.findViewById(R.id.vv_line).setVisibility(View.GONE);
        }

        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.look(selectPosition);
                }
                // The sheet closes even when no listener was supplied.
                dismiss();
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.del(selectPosition);
                }
                dismiss();
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.edit(selectPosition);
                }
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


    /**
     * 回调接口
     */
    public interface EditPhotoClickCallBack{
        /**
         * Each method receives the position the dialog was built with, not a list index computed
         * at click time.
         */
        void look(int selectPosition);
        void del(int selectPosition);
        void edit(int selectPosition);
    }
}
