/*
 * Shows a tip bar near the bottom of the screen with one of three text layouts and a connect
 * button, and closes it automatically after three seconds. The button icon depends on whether
 * ClientManager holds a MAC address, and a tap on it goes to OnBtnClick. The timer handle is
 * static, so showing any instance cancels another instance's pending auto-close. ownTimer lets the
 * dismiss listener tell whether the shared timer is its own.
 */
package com.daltelor.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltelor.R;
import com.daltelor.bluetooth.ClientManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.devilsen.czxing.compat.ContextCompat;

public class MapTipsPopWin extends PopupWindow {

    private Context mContext;
    /**
     * Shared by all instances; holds the auto-close timer started most recently.
     */
    private static Disposable subscribe;
    private Disposable ownTimer;
    private OnBtnClick click;

    private View view;

    private LinearLayout twoLayout, threeLayout;
    private TextView oneText, twoTextUp, twoTextDown, threeTextUp, threeTextDown, connectBtn;

    public MapTipsPopWin(Context context, int layoutType, String upText, String downText, OnBtnClick click) {
        super();
        this.mContext = context;
        this.click = click;

        view = LayoutInflater.from(context).inflate(R.layout.popup_map_tips, null);

        twoLayout = view.findViewById(R.id.ll_type_two);
        threeLayout = view.findViewById(R.id.ll_type_three);

        oneText = view.findViewById(R.id.tv_type_one);

        twoTextUp = view.findViewById(R.id.tv_type_two_text_up);
        twoTextDown = view.findViewById(R.id.tv_type_two_text_down);

        threeTextUp = view.findViewById(R.id.tv_type_three_text_up);
        threeTextDown = view.findViewById(R.id.tv_type_three_text_down);

        connectBtn = view.findViewById(R.id.tv_connect_btn);
        // The scan icon is used when no MAC is stored (TextUtils.isEmpty also covers null), and
        // the connect icon otherwise. setBounds is needed because setCompoundDrawables draws each
        // drawable at its existing bounds.
        Drawable drawable = ContextCompat.getDrawable(context, TextUtils.isEmpty(ClientManager.getInstance().getMac()) ? R.mipmap.ic_mine_scan : R.drawable.map_connect_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        connectBtn.setCompoundDrawables(drawable, null, null, null);

        // All three variants start hidden, so only the one chosen below is visible.
        twoLayout.setVisibility(View.GONE);
        oneText.setVisibility(View.GONE);
        threeLayout.setVisibility(View.GONE);

        // Type 1 shows only upText. Type 2 and every other value show upText and downText, each
        // in its own layout.
        if (layoutType == 1) {
            oneText.setVisibility(View.VISIBLE);
            oneText.setText(upText);
        } else if (layoutType == 2) {
            twoLayout.setVisibility(View.VISIBLE);
            twoTextUp.setText(upText);
            twoTextDown.setText(downText);
        } else {
            threeLayout.setVisibility(View.VISIBLE);
            threeTextUp.setText(upText);
            threeTextDown.setText(downText);
        }


        connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    click.onConnectBtnClick();
                }
            }
        });

        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Disposes the shared timer only when this window started it, so closing an older
                // window cannot cancel a newer window's timer.
                if (subscribe != null && subscribe == ownTimer) {
                    if (!subscribe.isDisposed()) {
                        subscribe.dispose();
                        subscribe = null;
                    }
                }
            }
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.map_tips_anim);
    }

    public void showAtLocation(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_86));
        // Cancels whatever timer is pending, from this or another instance, before a new one
        // starts.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        // 3秒后自动关闭
        subscribe = ownTimer = Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
            subscribe.dispose();
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }, throwable -> throwable.printStackTrace());
    }

    public interface OnBtnClick {
        void onConnectBtnClick();
    }
}
