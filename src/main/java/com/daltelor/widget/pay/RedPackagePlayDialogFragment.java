/*
 * Builds a centred, title-less dialog that shows the user's balance and lets them pick how to pay,
 * reading a PayParamsBean from the fragment arguments. What the balance row offers depends on two
 * checks: whether the balance covers the money to pay, and whether a payment password is set.
 * Choosing a payment row, the close icon or the back key each open a RemainingDialogFragment with
 * the same argument Bundle and then dismiss this dialog. A row choice first writes a pay type into
 * the bean and stores it back in that Bundle under "bundle".
 */
package com.daltelor.widget.pay;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daltelor.R;
import com.daltelor.entity.PayParamsBean;
import com.daltelor.utils.MoneyUtil;

/**
 * 红包支付
 */

public class RedPackagePlayDialogFragment extends DialogFragment {
    private int mAmount;
    private String mRedDesc;
    private String mDealCode;
    private String mMuid;
    /**
     * Read from the arguments in initView; the row click handlers set its pay type before passing
     * it on.
     */
    private PayParamsBean mParamsInfo;



    private static final int SDK_PAY_FLAG = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 创建Dialog并设置样式主题
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.red_package_play_dialog_fragment);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimZoom);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Runs after setContentView, because findViewById needs the inflated content.
        initView(dialog);
        return dialog;
    }

    /**
     * 绑定视图数据
     *
     * @param dialog
     */
    private void initView(final Dialog dialog) {
        final TextView yuer = dialog.findViewById(R.id.tv_yuer);
        final TextView totalMoney = dialog.findViewById(R.id.tv_totalMoney);
        final TextView set_pwd = dialog.findViewById(R.id.tv_set_pwd);
        final ImageView checkYuer = dialog.findViewById(R.id.iv_check_yuer);
        final ImageView checkZhifubao = dialog.findViewById(R.id.iv_check_zhifubao);
        final ImageView checkWeixin = dialog.findViewById(R.id.iv_check_weixin);
        final Bundle bundle = getArguments();

        // Precondition: the caller has set arguments holding a PayParamsBean under key "bundle",
        // and getArguments() returning null would throw here.
        mParamsInfo = (PayParamsBean) bundle.getSerializable("bundle");

        // The balance is turned into a double through its string form and divided by 100 via
        // MoneyUtil.div, with 2 as the last argument, so amounts are kept in hundredths of the
        // shown currency.
        totalMoney.setText("（￥" + MoneyUtil.div(Double.valueOf(Double.parseDouble(mParamsInfo.getBalance() + "")), Double.valueOf(100), 2) + "）");
        // Equal counts as enough: with a balance of 500 and money of 500, the balance row is
        // offered.
        if (mParamsInfo.getBalance() >= mParamsInfo.getMoney()) {
            // Only the value 1 enables balance payment; any other value shows the set-password
            // link instead.
            if (mParamsInfo.getIsSetingPwd() == 1) {
                set_pwd.setVisibility(View.GONE);
                checkYuer.setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.rl_next_yuer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This row writes pay type 1, and rl_next_zhifubao writes 2; the next
                        // dialog gets the value through the shared Bundle.
                        mParamsInfo.setPayType(1);
                        bundle.putSerializable("bundle", mParamsInfo);
                        RemainingDialogFragment remainingDialogFragment = new RemainingDialogFragment();
                        remainingDialogFragment.setArguments(bundle);
                        remainingDialogFragment.show(getFragmentManager(), "play");
                        // Dismissed after show(), so the next dialog is already queued when this
                        // one goes.
                        dismiss();
                    }
                });
            } else {
                set_pwd.setVisibility(View.VISIBLE);
                checkYuer.setVisibility(View.GONE);
                set_pwd.setText("去设置支付密码");
                totalMoney.setVisibility(View.GONE);
                // The set-password link only closes this dialog and opens nothing further here.
                set_pwd.setOnClickListener(v -> dismiss());

            }
        } else {
            // With too little balance, the texts are greyed and the check is hidden, and no click
            // listener is set on rl_next_yuer, so balance payment cannot be chosen.
            yuer.setTextColor(getResources().getColor(R.color.color_BABABA));
            totalMoney.setTextColor(getResources().getColor(R.color.color_BABABA));
            set_pwd.setVisibility(View.GONE);
            set_pwd.setText("");
            checkYuer.setVisibility(View.GONE);
        }

        // Closing does not just dismiss: it reopens a RemainingDialogFragment under tag
        // "playfirst", with the Bundle as it stands.
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemainingDialogFragment remainingDialogFragment = new RemainingDialogFragment();
                remainingDialogFragment.setArguments(bundle);
                remainingDialogFragment.show(getFragmentManager(), "playfirst");
                dismiss();
            }
        });

        // The back key is handled like the close icon; returning true consumes it, so the dialog's
        // default cancel does not run.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                RemainingDialogFragment remainingDialogFragment = new RemainingDialogFragment();
                remainingDialogFragment.setArguments(bundle);
                remainingDialogFragment.show(getFragmentManager(), "playfirst");
                dismiss();
                return true;
            } else {
                return false; //默认返回 false
            }
        });


        // This row is clickable whatever the balance or password state.
        dialog.findViewById(R.id.rl_next_zhifubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParamsInfo.setPayType(2);
                bundle.putSerializable("bundle", mParamsInfo);
                RemainingDialogFragment remainingDialogFragment = new RemainingDialogFragment();
                remainingDialogFragment.setArguments(bundle);
                remainingDialogFragment.show(getFragmentManager(), "play");
                dismiss();
            }
        });

    }

    private void sendRedPackage(int defaultPayType) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
