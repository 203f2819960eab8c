/*
 * Shows a red packet's amount and a total, both given in hundredths and shown with a currency
 * sign, from a RedPackageSendInfo in the fragment arguments. The close icon dismisses the dialog,
 * tv_play calls sendRedPackage with 2, and rl_next swaps this dialog for a
 * RedPackagePlayDialogFragment with the same arguments. aliPaySecond runs Alipay's PayTask.payV2
 * on a new thread and hands the result map to mHandler as a Message. The handler then decides on
 * the main thread which toast to show, and whether to dismiss and post a bus event.
 */
package com.daltelor.widget.pay;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.daltelor.R;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.PayResult;
import com.daltelor.entity.RedPackageSendInfo;
import com.daltelor.utils.KLog;
import com.daltelor.utils.MoneyUtil;
import com.daltelor.utils.ToastUtils;

import java.util.Map;

/**
 * 红包支付
 */

public class RedPlayFirstDialogFragment extends DialogFragment {

    public static final String EXTRA_CONTENT = "extra_content";
    /**
     * Tags the Message that carries the payment result, so handleMessage can tell it apart from
     * other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayPwdView.InputCallBack inputCallBack;
    private TextView content;
    private PayPwdView psw_input;
    private TextView mTvRemind;
    /**
     * Read from the arguments in initView and used for both displayed amounts.
     */
    private RedPackageSendInfo mSendInfo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 创建Dialog并设置样式主题
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_play_first);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度持平
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initView(dialog);
        return dialog;
    }


    /**
     * 绑定视图数据
     *
     * @param dialog
     */
    private void initView(final Dialog dialog) {
        content = dialog.findViewById(R.id.tv_money);
        TextView total_money = dialog.findViewById(R.id.tv_total_money);
        mTvRemind = dialog.findViewById(R.id.tv_remind);
        final Bundle bundle = getArguments();
        // Precondition: the arguments must hold a RedPackageSendInfo under key "bundle"; a null
        // Bundle throws here.
        mSendInfo = (RedPackageSendInfo) bundle.getSerializable("bundle");

        // The amount is divided by 100 via MoneyUtil.div with 2 as its last argument, and the
        // total on the next line is handled the same way.
        content.setText("￥" + MoneyUtil.div(Double.valueOf(Double.parseDouble(mSendInfo.getAmount() + "")), Double.valueOf(100), 2));
        total_money.setText("(￥" + MoneyUtil.div(Double.valueOf(Double.parseDouble(mSendInfo.getTotalMoney() + "")), Double.valueOf(100), 2) + ")");

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog.findViewById(R.id.tv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 2 as the default pay type.
                sendRedPackage(2);
            }
        });

        dialog.findViewById(R.id.rl_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed first, then the method chooser is shown with the same
                // Bundle object as its arguments.
                dismiss();
                RedPackagePlayDialogFragment mRedPlayDialog = new RedPackagePlayDialogFragment();
                mRedPlayDialog.setArguments(bundle);
                mRedPlayDialog.show(getFragmentManager(), "chooseplay");
            }
        });
    }

    private void sendRedPackage(int defaultPayType) {

    }

    /**
     * 支付宝付款
     *
     * @param paystr
     */
    private void aliPaySecond(final String paystr) {
        KLog.a("支付宝支付前  aliPaySecond" + paystr);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why this runs on a
                // separate thread instead of the main thread.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(paystr, true);
                Log.i("msp", result.toString());

                // The result map travels in msg.obj under SDK_PAY_FLAG, so UI work happens on the
                // handler's thread and not on this worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    KLog.a("支付宝支付后  请求返回码" + resultStatus);

                    if (TextUtils.equals(resultStatus, "9000")) {

                        ToastUtils.showFinishToast("发送成功");
                        // dismissAllowingStateLoss avoids the exception that plain dismiss throws
                        // when the result arrives after the host has saved its state.
                        dismissAllowingStateLoss();

                        // Posts a bus event with -1 so any RxBus subscribers can react to the
                        // successful send.
                        RxBus.getDefault().post(new BusEvent(-1));

                        KLog.a("支付宝支付后  支付成功9000");

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // Status 6001 only shows a cancel toast; the dialog stays open so the
                            // user can try again.
                            ToastUtils.showShort("取消支付");

                        } else {
                            // Any other status counts as failure and also leaves the dialog open.
                            ToastUtils.showFailToast("发送失败");
                            KLog.a("支付宝支付后  支付失败");

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 支付结果监听
     */
    public interface PayListener {

        /**
         * 支付成功
         */
        void paySuccess();

        /**
         * 支付失败
         */
        void payFail();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
