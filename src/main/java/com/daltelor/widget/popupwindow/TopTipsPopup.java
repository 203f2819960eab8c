/*
 * Shows a full-width, fixed-height tip banner with a text message, dropped below an anchor view.
 * The constructor inflates the layout, fills in the tip text and configures the window as
 * non-focusable, closable by outside touch and transparent. The isDismiss flag makes dismiss()
 * return early after its first call until a show resets it. showTwoSecond shows the banner on
 * timer ticks and closes it when the countdown ends, calling the superclass dismiss directly and
 * leaving the flag unchanged.
 */
package com.daltelor.widget.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltelor.R;

public class TopTipsPopup extends PopupWindow {

    /**
     * Used in setPopup to resolve the height dimension.
     */
    private Context myContext;
    private View myMenuView;
    private LayoutInflater inflater = null;

    private String content;
    private TextView tips;
    /**
     * Guards against running super.dismiss() twice. The one- and three-argument showAsDropDown
     * reset it.
     */
    private boolean isDismiss = false;
    private View llRoot;

    public TopTipsPopup(Context context) {

    }

    public TopTipsPopup(Context context, String content) {
        super();
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated with no parent, so the window's size comes from setPopup rather
        // than from the layout root.
        myMenuView = inflater.inflate(R.layout.top_tips_popup, null);
        this.llRoot = myMenuView.getRootView();

        myContext = context;
        this.content = content;

        // initWidget needs myMenuView and content assigned first.
        initWidget();
        setPopup();

    }

    private void initWidget() {
        tips = myMenuView.findViewById(R.id.tv_tips);
        tips.setText(content);

    }

    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(myContext.getResources().getDimensionPixelSize(R.dimen.sm_px_32));
        // Not focusable, so the screen below keeps key input; setOutsideTouchable lets a touch
        // outside the banner close it.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.WindowStyle);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void dismiss() {
        // For example, show then dismiss then dismiss runs super.dismiss only once.
        if (isDismiss){
            return;
        }
        isDismiss = true;
        super.dismiss();
    }

    private void dismiss4Pop(){
        // The Handler binds to the calling thread's looper, so the close runs after the current
        // message finishes.
        Handler handler = new Handler();

        // 放到消息队列中再关闭
        handler.post(new Runnable() {
            @Override
            public void run() {
                TopTipsPopup.super.dismiss();
            }
        });
    }


    public void show(View view){
        showAsDropDown(view);
    }

    public void showTwoSecond(View view) {
        // With 2000 ms total and a 1000 ms interval, onTick fires at the start and about one
        // second in. A repeat show while the window is already showing has no effect in
        // PopupWindow, and onFinish closes the banner at about two seconds.
        CountDownTimer timer = new CountDownTimer(2000, 1000 ) {
            @Override
            public void onTick(long millisUntilFinished) {
                showAsDropDown(view);
            }

            @Override
            public void onFinish() {
                int sdk = Build.VERSION.SDK_INT;
                // API 16 and below close through a posted runnable, while newer versions close
                // immediately.
                if (sdk <= 16) {
                    dismiss4Pop();
                }else {
                    TopTipsPopup.super.dismiss();
                }
            }
        };
        timer.start();
    }

    @Override
    public void showAsDropDown(View anchor) {
        isDismiss = false;
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        isDismiss = false;
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Acts on the passed-in window, not on this one.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Space left below the anchor: for example, a 1920 px screen with the anchor's visible
            // bottom at 300 gives a height of 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor,xoff,yoff);
            // 适配 android 7.0
        } else {
            popupWindow.showAsDropDown(anchor,xoff,yoff);
        }
    }

}
