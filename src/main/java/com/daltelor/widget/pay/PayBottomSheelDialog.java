/*
 * Shows a bottom-sheet payment picker for a PayParamsBean. The constructor inflates the layout,
 * fills in the title and amount, and builds the list of payment options that PayTypeAdapter shows.
 * The pay button acts on the selected option's display name: the balance option opens a
 * CashPwdFragment when its password flag is true. aliPaySecond runs the Alipay SDK's PayTask on a
 * worker thread and posts the result map to mHandler. mHandler turns the result status into
 * toasts, PayListener callbacks and dismissal on the dialog's own thread. onStart sets the sheet's
 * peek height to the content's measured height.
 */
package com.daltelor.widget.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.PayTypeAdapter;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.PayParamsBean;
import com.daltelor.entity.PayResult;
import com.daltelor.entity.PayTypeBean;
import com.daltelor.utils.KLog;
import com.daltelor.utils.MoneyUtil;
import com.daltelor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayBottomSheelDialog extends BottomSheetDialog {
    /**
     * Replaced by the list getPayList builds, so it holds the same options the adapter shows.
     */
    private List<PayTypeBean> list = new ArrayList<>();
    private PayTypeAdapter mAdapter;
    private TextView gameName1;
    private TextView playTotalMoney;
    private RecyclerView recyclerView;
    private PayListener listener;
    private Context context;
    private View mContentView;
    /**
     * Money and balance are divided by 100.0 before display. getType() decides whether a balance
     * option exists, and type 1 selects the recharge wording in toasts.
     */
    private PayParamsBean mPayParamsBean;

    /**
     * setLayoutView reads payParamsBean at once, so it must be non-null. context is later cast to
     * Activity and AppCompatActivity, so it must be an AppCompatActivity.
     */
    public PayBottomSheelDialog(Context context, PayParamsBean payParamsBean, PayListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mPayParamsBean = payParamsBean;
        setLayoutView();
    }

    /**
     * Leaves context, listener, params and the layout unset, so fixHeight returns early for a
     * dialog built this way.
     */
    public PayBottomSheelDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Type 2 or 3 puts the balance entry first, for example [balance, 微信, 支付宝]. Any other type,
     * such as 1, yields only the two fixed entries.
     */
    private List<PayTypeBean> getPayList(int type) {
        List<PayTypeBean> mList = new ArrayList<>();
        if (type == 2 || type == 3) {
            PayTypeBean payTypeBean = new PayTypeBean();
            // Copies whether a pay password is set (IsSetingPwd == 1). The pay button reads this
            // flag, while the two fixed entries always carry true.
            payTypeBean.setSetPwd(mPayParamsBean.getIsSetingPwd() == 1 ? true : false);
            payTypeBean.setName("余额支付   （￥" + MoneyUtil.div(mPayParamsBean.getBalance(), 100.0, 2) + "）");
            payTypeBean.setIcon(R.mipmap.yue_icon);
            mList.add(payTypeBean);
        }
            PayTypeBean wechatpay = new PayTypeBean();
            wechatpay.setSetPwd(true);
            wechatpay.setName("微信");
            wechatpay.setIcon(R.mipmap.wechat_pay_icon);
            PayTypeBean zfb = new PayTypeBean();
            zfb.setSetPwd(true);
            zfb.setName("支付宝");
            zfb.setIcon(R.mipmap.alibaba_pay_icon);
            mList.add(wechatpay);
            mList.add(zfb);
        this.list = mList;
        return mList;
    }

    private void setLayoutView() {
        // Inflated with no parent. getParent() on the next steps is only non-null once
        // setContentView has placed the view in the sheet container.
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_bottom_sheet_dialog, null);
        setContentView(mContentView);
        //设置透明背景
        ((ViewGroup) mContentView.getParent()).setBackgroundResource(R.color.transparent);
        gameName1 = mContentView.findViewById(R.id.gameName);
        playTotalMoney = mContentView.findViewById(R.id.tv_pay_totlal_money);
        recyclerView = mContentView.findViewById(R.id.recyclerview);
        gameName1.setText(mPayParamsBean.getTitle());
        playTotalMoney.setText("￥" + MoneyUtil.div(mPayParamsBean.getMoney(), 100.0, 2));
        mContentView.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches on exact names set in getPayList. The balance entry needs contains
                // because its label also carries the amount. getSelected() must return an item, or
                // this throws.
                if (mAdapter.getSelected().getName().equals("支付宝")) {
                    KLog.a("支付宝支付前");
                    aliPay(2);
                } else if (mAdapter.getSelected().getName().equals("微信")) {
                } else if (mAdapter.getSelected().getName().contains("余额支付")) {
                    // With no pay password set, only a toast is shown and no payment starts.
                    if (mAdapter.getSelected().isSetPwd()) {
                        showPwdDialog();
                    } else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                }
            }
        });
        mContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs after recyclerView is looked up, since initAdapter uses that field.
        initAdapter(getPayList(mPayParamsBean.getType()));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    /**
     * Each call also asks RxBus to drop any sticky BusEvent. Because setLayoutView calls this
     * once, building the dialog clears it as well.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
        RxBus.getDefault().removeStickyEvent(BusEvent.class);
    }

    /**
     * Tags the result message so handleMessage can tell it from other messages.
     */
    private final static int SDK_PAY_FLAG = 1;

    /**
     * The no-arg Handler binds to the looper of the thread that builds the dialog, so results from
     * the worker thread are handled there, where toasts and dismiss can touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned in aliPaySecond.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    KLog.a("支付宝支付后  请求返回码" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Type 1 means recharge, so the success toast wording changes, and the
                        // sheet closes after the listener is told.
                        ToastUtils.showFinishToast(mPayParamsBean.getType() == 1 ?  "充值成功" : "支付成功");
                        if (listener != null) {
                            listener.paySuccess( );
                        }
                        dismiss();
                        KLog.a("支付宝支付后  支付成功9000");
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // 6001 only shows a cancel toast and calls neither listener method.
                            // Any other non-9000 status, for example 4000, calls payFail and shows
                            // the fail toast.
                            ToastUtils.showShort( mPayParamsBean.getType() == 1 ?  "取消充值" : "取消支付");
                        } else {
                            if (listener != null) {
                                listener.payFail();
                            }
                            ToastUtils.showFailToast(mPayParamsBean.getType() == 1 ? "充值失败" :  "支付失败");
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

    /**
     * 支付宝支付
     *
     */
    private void aliPay(int channel) {
        mPayParamsBean.getType();
    }

    /**
     * payV2 blocks until the payment UI returns, which is why it runs on a new Thread rather than
     * on the caller's thread.
     */
    private void aliPaySecond(final String paystr) {
        KLog.a("支付宝支付前  aliPaySecond" + paystr);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(paystr, true);
                Log.i("msp", result.toString());

                // Sends the result back through mHandler instead of touching UI from the worker
                // thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Shows the options in a vertical list and keeps the adapter so the pay button can read the
     * selection.
     */
    private void initAdapter(List<PayTypeBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new PayTypeAdapter(context, list);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, after the window and its sheet container exist, which fixHeight
        // needs.
        fixHeight();
    }

    private void fixHeight() {
        //按内容高度设置弹窗的折叠高度
        if (mContentView == null) {
            return;
        }
        final View parent = (View) mContentView.getParent();
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) passes UNSPECIFIED with size 0 in both directions, giving the content's
        // natural height. The peek height then equals the full content, so the sheet opens showing
        // all of it.
        mContentView.measure(0, 0);
        behavior.setPeekHeight(mContentView.getMeasuredHeight());
        // The sheet container sits in a CoordinatorLayout, so its params are cast and pinned to
        // top and horizontal centre.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        parent.setLayoutParams(params);
    }

    /**
     * 展示密码输入框
     */
    private void showPwdDialog() {
        // Passes an empty extra_content and shows the fragment under the tag "Pay" in the
        // activity's support FragmentManager.
        Bundle bundle = new Bundle();
        bundle.putString("extra_content", "");
        CashPwdFragment fragment = new CashPwdFragment();
        fragment.setArguments(bundle);
        fragment.setPaySuccessCallBack(new PayPwdView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
            }
        });
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "Pay");

    }

    /**
     * Only mHandler calls these: paySuccess on status 9000, payFail on any status other than 9000
     * and 6001.
     */
    public interface PayListener {
        /**
         * 支付或充值成功
         */
        void paySuccess();

        /**
         * 支付或充值失败
         */
        void payFail();
    }
}
