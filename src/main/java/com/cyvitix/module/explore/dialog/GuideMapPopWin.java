/*
 * Runs a three-step map guide in a full-width popup whose height comes from a dimension resource.
 * The next button moves from step one to step two by comparing the tip text with string resources.
 * Step three is reached only when a BusEvent with code 30018 arrives on the RxBus subscription
 * made in the constructor, and that subscription is removed on dismiss. Each finishing tap calls
 * back through OnBtnClick, stores true under map_guide_first in preferences, and dismisses.
 */
package com.cyvitix.module.explore.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvitix.module.explore.R;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

import me.devilsen.czxing.compat.ContextCompat;

public class GuideMapPopWin extends PopupWindow {

    /**
     * Root of the inflated layout; later steps look up their views through it.
     */
    private View view;
    private Context mContext;
    private TextView tips;
    private TextView btnNext;
    private ImageView fingerView;
    private OnBtnClick click;
    private Disposable mSubscription;
    Animation shakeAnim;

    public GuideMapPopWin(final Context mContext, final OnBtnClick click) {
        this.click = click;
        this.mContext = mContext;
        // Inflated with no parent; the size is set explicitly further down.
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_guide_map, null);
        tips = view.findViewById(R.id.tv_tip);
        btnNext = view.findViewById(R.id.tv_next);
        fingerView = view.findViewById(R.id.iv_btn_finger);
        view.findViewById(R.id.iv_publish_life).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPublishBtnClick runs before onLastBtnClick, and then the guide is marked done.
                click.onPublishBtnClick();
                click.onLastBtnClick();
                PreferencesUtils.putBoolean(mContext, "map_guide_first", true);
                GuideMapPopWin.this.dismiss();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current step is read from the tip text itself, so changing these string
                // resources changes which step is detected.
                if (tips.getText().toString().equals(mContext.getString(com.daltelor.R.string.guide_tips1_top))) {
                    tips.setText(mContext.getString(com.daltelor.R.string.guide_tips2_top));
                    btnNext.setText(mContext.getString(com.daltelor.R.string.go_setting));
                    view.findViewById(R.id.ll_step_2).setVisibility(View.VISIBLE);
                } else if (tips.getText().toString().equals(mContext.getString(com.daltelor.R.string.guide_tips2_top))) {
                }

            }
        });
        // The subscription is kept in a field so the dismiss listener can remove the same instance
        // from RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(@NonNull BusEvent busEvent) throws Exception {
                        if (busEvent.what == 30018) {
                            showStep3();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
        setOutsideTouchable(false);
        //透传触摸事件
        try {
            // setTouchModal is a hidden PopupWindow method reached through reflection. Passing
            // false makes the popup non-modal, so touches outside it reach the window below. If
            // the lookup fails, the exception is only printed and the popup keeps its default
            // touch behavior.
            Method setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            setTouchModal.setAccessible(true);
            setTouchModal.invoke(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // After this, further 30018 events no longer reach showStep3.
                RxSubscriptions.remove(mSubscription);
            }
        });
        setContentView(view);
        // Height is fixed from sm_px_206, while width fills the parent.
        setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_206));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * Shows the last guide step with the connect and skip buttons.
     */
    private void showStep3() {
        view.findViewById(R.id.ll_step_2).setVisibility(View.GONE);
        // Passes the step-three image to the host instead of showing it here.
        click.onBtnClick(ContextCompat.getDrawable(mContext, R.mipmap.guide_tips_3));
        tips.setText(mContext.getString(com.daltelor.R.string.guide_tips3_top));
        view.findViewById(R.id.tv_to_connect).setVisibility(View.VISIBLE);
        // The step-two block is hidden and the next button removed, leaving these two views as the
        // only exits.
        view.findViewById(R.id.tv_qiangxian).setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        view.findViewById(R.id.tv_qiangxian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip path: finishes without any Bluetooth check.
                click.onLastBtnClick();
                PreferencesUtils.putBoolean(mContext, "map_guide_first", true);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_to_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only with Bluetooth on are the two connection flags reset and the guide
                // finished. Otherwise a toast is shown and the popup stays open.
                if (ClientManager.getClient().isBluetoothOpened()) {
                    DeviceOrder.isConnecting = false;
                    DeviceOrder.isConnectFail = false;
                    click.onLastBtnClick();
                    PreferencesUtils.putBoolean(mContext, "map_guide_first", true);
                    dismiss();
                } else {
                    ToastUtils.showDefaultToast("请打开手机蓝牙");
                }
            }
        });
    }

    /**
     * Host callbacks. onBtnClick receives a drawable to display, and onPublishBtnClick fires only
     * from the publish view. onLastBtnClick fires on each of the popup's own finishing taps.
     */
    public interface OnBtnClick {
        void onBtnClick(Drawable drawable);

        void onPublishBtnClick();

        void onLastBtnClick();
    }
}
