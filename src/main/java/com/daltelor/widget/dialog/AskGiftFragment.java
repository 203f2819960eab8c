/*
 * Shows a confirmation dialog for sending a number of one gift. getInstance packs the gift name,
 * count, unit price and image URL into the fragment arguments and keeps the two click listeners in
 * fields. onCreateView makes the dialog untitled, transparent and impossible to close with the
 * back key or an outside touch, then initView reads the arguments back to fill the views and
 * compute the total price. The close icon and the pay button each run their listener, if one is
 * set, and then dismiss the dialog.
 */
package com.daltelor.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daltelor.R;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.widget.MLImageView;

public class AskGiftFragment extends DialogFragment {
    private View.OnClickListener mListener;
    private View.OnClickListener mCancelListener;
    private TextView tvName, tvSingleMibi, tvTotalMibi, tvCount, payBtn;
    private MLImageView img;

    /**
     * The bundle keys "name", "num", "mibi" and "imgUrl" must match the keys that initView reads.
     * A missing int reads back as 0.
     */
    public static AskGiftFragment getInstance(final String giftName, int giftCount, final int mibi, String imgUrl, View.OnClickListener listner, View.OnClickListener cancelListener) {
        AskGiftFragment askFragment = new AskGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", giftName);
        bundle.putInt("num", giftCount);
        bundle.putInt("mibi", mibi);
        bundle.putString("imgUrl", imgUrl);
        askFragment.setArguments(bundle);
        askFragment.setOnSureClickListener(listner);
        askFragment.setOnCancelClickListener(cancelListener);
        return askFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here so that the dialog window has not yet been given its
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_ask_gift_send, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so pressing back does nothing. Every other
                // key is passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        initView(view);
        return view;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        mCancelListener = listener;
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    private void initView(View view) {
        String name = getArguments().getString("name");
        int num = getArguments().getInt("num");
        int mibi = getArguments().getInt("mibi");
        tvCount = view.findViewById(R.id.tv_count);
        tvName = view.findViewById(R.id.tv_name);
        tvSingleMibi = view.findViewById(R.id.tv_single_mibi);
        tvTotalMibi = view.findViewById(R.id.tv_total_mibi);
        img = view.findViewById(R.id.mliv_img);
        // The count is shown with an "x" prefix, so a count of 3 appears as "x3".
        tvCount.setText("x" + num);
        tvName.setText(name);
        tvSingleMibi.setText(mibi + "米币");
        // The total is count times unit price in int arithmetic. For example, 3 gifts at 10 show
        // "30米币". A product above Integer.MAX_VALUE wraps around.
        tvTotalMibi.setText((num * mibi) + "米币");
        ImageLoaderApi.loadAvatar(getArguments().getString("imgUrl"), img);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onClick(v);
                }
                // The listener runs first, while the dialog is still attached, and the dialog
                // closes afterwards.
                dismiss();
            }
        });
        payBtn = view.findViewById(R.id.tv_pay);
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
