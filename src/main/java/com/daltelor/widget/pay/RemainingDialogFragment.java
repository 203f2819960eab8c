/*
 * Shows a payment dialog for the amount in the PayParamsBean stored under the "bundle" argument.
 * It picks one of three layouts: wallet payment with an on-screen password pad, a prompt to set a
 * transaction password, or an Alipay confirm button. onCreateDialog sets up the window, then
 * initEvent registers Messenger and RxBus listeners, and then initView binds the views, reads the
 * arguments and calls initShowView. For types 3 and 5, initShowView also starts a countdown. The
 * confirm button dispatches on the params type. Alipay results come back from a worker thread
 * through mHandler and are rebroadcast as RxBus events. onDismiss cancels the timer, drops both
 * registrations and posts event 0.
 */
package com.daltelor.widget.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.daltelor.R;
import com.daltelor.binding.command.BindingConsumer;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.Messenger;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.entity.CheckPwdBean;
import com.daltelor.entity.PayParamsBean;
import com.daltelor.entity.PayResult;
import com.daltelor.entity.SendRedPacketBean;
import com.daltelor.entity.SerializableMap;
import com.daltelor.utils.KLog;
import com.daltelor.utils.MoneyUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.dialog.TipsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class RemainingDialogFragment extends DialogFragment {

    //支付宝支付唯一标识
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 1000 * 60 * 5 is 300000 milliseconds, five minutes.
     */
    private static final int COUNT_TIME = 1000 * 60 * 5;
    /**
     * Read from the arguments in initView. Every layout choice and click dispatch below depends on
     * its type, payType, money, balance and isSetingPwd values.
     */
    private PayParamsBean mParamsInfo;
    private TextView mMoney;
    private ImageView mPayTypeImg;
    private TextView mPayTypeName;
    private TextView mBalance;
    private TextView mTvBtn;
    private TextView mTvRemind;
    /**
     * Only created by initShowView for types 3 and 5 with a positive payStartTime. It is cancelled
     * and cleared in onDismiss.
     */
    private CountDownTimer timer;
    private TextView mCountTimer;
    private RelativeLayout mContentContainer;
    /**
     * Set through setPaySuccessCallBack.
     */
    private PayPwdView.InputCallBack inputCallBack;
    private PayPwdView psw_input;
    /** 押金标题 */
    private TextView tvDepositTips;
    /** 标题 */
    private TextView tvTitle;
    private PwdInputMethodView inputMethodView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id looked up in initView, or those fields stay null.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.renaining_dialog_fragment);
        // With outside taps ignored, the dialog closes only through the close icon, a method
        // switch, a payment result, the countdown or a bus event.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimZoom);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, centred vertically, which overrides whatever the BottomDialog style
        // sets.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        /*设置dialog固定位置*/
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Listeners are registered before the views are bound. Their callbacks use mTvRemind and
        // psw_input, which initView assigns next.
        initEvent();
        initView(dialog);
        return dialog;
    }

    private void initEvent() {
        // The "transaction_password_error" message carries a CheckPwdBean whose count is the
        // number of attempts left.
        Messenger.getDefault().register(getContext(), "transaction_password_error", CheckPwdBean.class, new BindingConsumer<CheckPwdBean>() {
            @Override
            public void call(final CheckPwdBean t) {
                // Posting through the view runs the update on the UI thread, whichever thread
                // delivered the message.
                mTvRemind.post(new Runnable() {
                    @Override
                    public void run() {
                        // A count of 2, for example, shows the error text with 2 remaining
                        // chances. A count of 0 clears the pad, shows the lockout tip in a
                        // TipsFragment and closes this dialog.
                        if (t.getCount() != 0) {
                            mTvRemind.setText("交易密码有误（还有" + t.getCount() + "次机会）");
                        } else {
                            TipsFragment tipsDialogFragment = new TipsFragment();
                            Bundle bundle = new Bundle();
                            psw_input.clearResult();
                            bundle.putSerializable("content", "交易密码已连续错3次， 请于5分钟后 再进行操作");
                            bundle.putSerializable("type", 2);
                            bundle.putSerializable("extra_other_color", ContextCompat.getColor(getContext(), R.color.color_747474));
                            // Pairs the substrings "3次" and "5分钟" of the message with a red color.
                            // The map is wrapped in SerializableMap so it can travel in the
                            // Bundle.
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("3次", ContextCompat.getColor(getContext(), R.color.color_f91f1f));
                            objectMap.put("5分钟", ContextCompat.getColor(getContext(), R.color.color_f91f1f));
                            SerializableMap myMap = new SerializableMap();
                            myMap.setMap(objectMap);
                            bundle.putSerializable("map", myMap);
                            tipsDialogFragment.setArguments(bundle);
                            tipsDialogFragment.show(getActivity().getSupportFragmentManager(), "updateApp");
                            dismiss();
                        }
                    }
                });
            }
        });
        // Any BusEvent with what 60002 closes the dialog. mHandler posts 60002 on an Alipay result
        // of 6001, so that path ends here.
        mSubscription = RxBus.getDefault().toObservable(BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        if (busEvent.what == 60002) {
                            dismiss();
                        }
                    }
                });
        // Kept in RxSubscriptions so onDismiss can remove the same Disposable.
        RxSubscriptions.add(mSubscription);

    }

    /**
     * The button text "确定" is what mTvBtn's click handler compares against, so the two strings
     * must stay identical. Deposit types 3 and 5 get the taller content height.
     */
    private void initAliPay() {
        mPayTypeImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.alibaba_pay_icon));
        mPayTypeName.setText("支付宝");
        mBalance.setText("");
        mTvBtn.setVisibility(View.VISIBLE);
        mTvBtn.setText("确定");
        inputMethodView.setVisibility(View.GONE);
        psw_input.setVisibility(View.GONE);
        mTvRemind.setVisibility(View.GONE);
        if (mParamsInfo.getType() == 3 || mParamsInfo.getType() == 5) {
            setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_332));
        } else {
            setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_296));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * 设置内容布局的高度
     *
     * @param height
     */
    private void setContentHeight(int height) {
        // The cast requires rl_content_container's parent to be a RelativeLayout. Any other parent
        // makes this throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContentContainer.getLayoutParams();
        layoutParams.height = height;
        mContentContainer.setLayoutParams(layoutParams);
    }

    private void initShowView() {
        // payType 2 always uses Alipay. Otherwise the wallet is used only when the balance covers
        // the amount: a balance of 500 against money of 800 falls back to Alipay.
        if (mParamsInfo.getPayType() == 2) {
            initAliPay();
        } else { //余额充足则显示优先使用钱包支付，否则跳支付宝,如果没有设置密码，则显示去设置密码
            if (mParamsInfo.getBalance() < mParamsInfo.getMoney()) {
                initAliPay();
            } else {

                mPayTypeImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.yue_icon));
                mPayTypeName.setText("钱包");
                // The balance is divided by 100.0 with scale 2 for display, so 12345 shows as
                // (￥123.45).
                mBalance.setText("（￥" + MoneyUtil.div(Double.valueOf(Double.parseDouble(mParamsInfo.getBalance() + "")), 100.0, 2) + "）");
                // An isSetingPwd of 2 shows the set-password button instead of the pad. That
                // button text is matched in mTvBtn's click handler.
                if (mParamsInfo.getIsSetingPwd() == 2) {
                    mTvBtn.setVisibility(View.VISIBLE);
                    mTvBtn.setText("去设置交易密码");
                    inputMethodView.setVisibility(View.GONE);
                    psw_input.setVisibility(View.GONE);
                    mTvRemind.setVisibility(View.GONE);
                    if (mParamsInfo.getType() == 3 || mParamsInfo.getType() == 5) {
                        setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_339));
                        tvTitle.setText("该活动需要支付押金");
                        tvDepositTips.setVisibility(View.VISIBLE);
                    } else {
                        setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_303));
                        tvDepositTips.setVisibility(View.GONE);
                        tvTitle.setText("收银台");
                    }

                } else {
                    mTvBtn.setVisibility(View.GONE);
                    mTvBtn.setText("");
                    inputMethodView.setVisibility(View.VISIBLE);
                    psw_input.setVisibility(View.VISIBLE);
                    mTvRemind.setVisibility(View.VISIBLE);
                    mTvRemind.setText("");
                    if (mParamsInfo.getType() == 3 || mParamsInfo.getType() == 5) {
                        setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_343));
                        tvTitle.setText("该活动需要支付押金");
                        tvDepositTips.setVisibility(View.VISIBLE);
                    } else {
                        tvDepositTips.setVisibility(View.GONE);
                        setContentHeight(getResources().getDimensionPixelSize(R.dimen.sm_px_307));
                        tvTitle.setText("收银台");
                    }
                }
            }
        }
        // The countdown applies only to types 3 and 5, and payStartTime is used directly as its
        // length in milliseconds.
        if (mParamsInfo.getType() == 3 || mParamsInfo.getType() == 5) {
            mCountTimer.setVisibility(View.VISIBLE);
            if (mParamsInfo.getPayStartTime() > 0) {
                // Cancelling first keeps a repeated call from leaving two timers writing to
                // mCountTimer.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new CountDownTimer(mParamsInfo.getPayStartTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For 125000 ms left: seconds is 125, minute is 2 and second is 5. Each
                        // part below 10 gets a leading zero, giving "02:05".
                        long seconds = millisUntilFinished / 1000;
                        int minute = (int) (seconds / 60);
                        int second = (int) (seconds - 60 * minute);

                        mCountTimer.setText("剩余支付时间：" + (minute >= 10 ? minute : ("0" + minute)) + ":" + (second >= 10 ? second : ("0" + second)));
                    }

                    @Override
                    public void onFinish() {
                        mCountTimer.setText("");
                        // Event 60003 with the activity id is posted only while the fragment is
                        // visible. Dismissal happens in either case.
                        if (RemainingDialogFragment.this.isVisible()) {
                            RxBus.getDefault().post(new BusEvent(60003, mParamsInfo.getActivityId()));
                        }
                        RemainingDialogFragment.this.dismiss();
                    }
                }.start();
            }
        }
    }

    @Override
    public void dismiss() {
        // Routing every dismiss through dismissAllowingStateLoss keeps calls from timers, bus
        // events or the handler from throwing after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cleanup runs on every close, however it was triggered, and each close ends by posting a
        // BusEvent with what 0.
        super.onDismiss(dialog);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        RxSubscriptions.remove(mSubscription);
        Messenger.getDefault().unregister(getContext());
        RxBus.getDefault().post(new BusEvent(0));
    }

    /**
     * Binds every view and links the password pad to its input view. It then reads the params,
     * fills in the layout and amount, and wires the close, method-switch and confirm actions.
     */
    private void initView(final Dialog dialog) {
        mMoney = dialog.findViewById(R.id.tv_money);
        mTvRemind = dialog.findViewById(R.id.tv_remind);
        mTvBtn = dialog.findViewById(R.id.tv_play);
        mPayTypeName = dialog.findViewById(R.id.tv_pay_type_name);
        mPayTypeImg = dialog.findViewById(R.id.iv_pay_type_icon);
        mBalance = dialog.findViewById(R.id.tv_balance);
        mCountTimer = dialog.findViewById(R.id.tv_count_timer);
        mContentContainer = dialog.findViewById(R.id.rl_content_container);
        psw_input = dialog.findViewById(R.id.payPwdView);
        inputMethodView = dialog.findViewById(R.id.inputMethodView);
        psw_input.setInputMethodView(inputMethodView);
        tvDepositTips = dialog.findViewById(R.id.tv_deposit_tips);
        tvTitle = dialog.findViewById(R.id.tv_title);
        psw_input.setInputCallBack(new PayPwdView.InputCallBack() {

            @Override
            public void onInputFinish(String result) {

            }
        });
        // The arguments must be non-null and hold a PayParamsBean under "bundle". The same Bundle
        // is passed on unchanged when switching payment methods.
        final Bundle bundle = getArguments();
        mParamsInfo = (PayParamsBean) bundle.getSerializable("bundle");
        initShowView();
        // The amount is divided by 100.0 with scale 2 for display.
        mMoney.setText("￥" + MoneyUtil.div(Double.valueOf(Double.parseDouble(mParamsInfo.getMoney() + "")), 100.0, 2));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Switching methods closes this dialog and opens RedPackagePlayDialogFragment. For type 2
        // that happens only when mibiMoney is non-zero; otherwise a toast refuses the switch.
        dialog.findViewById(R.id.rl_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParamsInfo.getType() == 2) {
                    if (mParamsInfo.getMibiMoney() != 0) {
                        dismiss();
                        RedPackagePlayDialogFragment chooseDialogFragment = new RedPackagePlayDialogFragment();
                        chooseDialogFragment.setArguments(bundle);
                        chooseDialogFragment.show(getFragmentManager(), "choose_play");
                    } else {
                        ToastUtils.showDefaultToast("不能选择其他支付方式");
                    }
                } else {
                    dismiss();
                    RedPackagePlayDialogFragment chooseDialogFragment = new RedPackagePlayDialogFragment();
                    chooseDialogFragment.setArguments(bundle);
                    chooseDialogFragment.show(getFragmentManager(), "choose_play");
                }
            }
        });

        // Cancels the timer and drops the Messenger registration when the dialog itself reports
        // dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timer != null) {
                    timer.cancel();
                }
                Messenger.getDefault().unregister(getContext());
            }
        });
        mTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the visible text set by initAliPay or initShowView, then
                // on the params type from 1 to 5.
                if (mTvBtn.getText().toString().equals("确定")) {
                    KLog.json(JSON.toJSONString(mParamsInfo));
                    if (mParamsInfo.getType() == 1) {
                        processMibi();
                    } else if (mParamsInfo.getType() == 5) {
                        processOrder();
                    } else if (mParamsInfo.getType() == 3) {
                        processSingle();
                    } else if (mParamsInfo.getType() == 2) {
                        processCoupon();
                    } else if (mParamsInfo.getType() == 4) {
                        processRed();
                    }
                } else if (mTvBtn.getText().toString().equals("去设置交易密码")) {
                    // Event 60004 is posted before closing, for whichever subscriber handles
                    // setting the password.
                    RxBus.getDefault().post(new BusEvent(60004));
                    dismiss();

                }
            }
        });
    }

    private void processRed() {
        // Reads the SendRedPacketBean under "bundle2" and sets its payType to 1. A missing
        // "bundle2" would throw a NullPointerException here.
        SendRedPacketBean bundle2 = (SendRedPacketBean) getArguments().getSerializable("bundle2");
        bundle2.setPayType(1);
    }

    private void processCoupon() {
    }

    private void processMibi() {
    }

    private void processOrder() {
    }

    /**
     * Stores the callback in inputCallBack.
     */
    public void setPaySuccessCallBack(PayPwdView.InputCallBack paySuccessCallBack) {
        this.inputCallBack = paySuccessCallBack;
    }


    //处理单项支付
    private void processSingle() {
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. The result
     * map is handed to mHandler as an SDK_PAY_FLAG message.
     */
    private void aliPaySecond(final String paystr) {
        KLog.a("支付宝支付前" + "  " + "aliPaySecond" + paystr);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(paystr, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The no-argument Handler is bound to the Looper of the thread that constructed
                // the fragment, which is where handleMessage runs.
                mHandler.sendMessage(msg);

            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Turns the Alipay result map into a PayResult and branches on its resultStatus string.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    KLog.a("支付宝支付后  请求返回码" + resultStatus);
                    // Status "9000" shows success, closes the dialog and posts -1. Status "6001"
                    // posts 60002, which initEvent's subscriber turns into a dismiss, and shows a
                    // cancel toast. Any other status shows a failure toast and posts 60001.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mParamsInfo.getType() == 4) {
                            SendRedPacketBean bundle2 = (SendRedPacketBean) getArguments().getSerializable("bundle2");
                        }
                        ToastUtils.showFinishToast("支付成功");
                        dismiss();
                        RxBus.getDefault().post(new BusEvent(-1));
                        KLog.a("支付宝支付后  支付成功9000");

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        RxBus.getDefault().post(new BusEvent(60002));
                        ToastUtils.showShort("取消支付");

                    } else { //其他状况统一提示支付失败
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        ToastUtils.showFailToast("支付失败");
                        RxBus.getDefault().post(new BusEvent(60001));
                        KLog.a("支付宝支付后  支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Assigned in initEvent and removed from RxSubscriptions in onDismiss.
     */
    private Disposable mSubscription;
    private int redId;
    public static final String EXTRA_CONTENT = "extra_content";
    public interface PayListener {
        void paySuccess();
        void payFail();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from Messenger once more when the fragment is destroyed, matching the
        // registration made in initEvent.
        Messenger.getDefault().unregister(getContext());
    }
}
