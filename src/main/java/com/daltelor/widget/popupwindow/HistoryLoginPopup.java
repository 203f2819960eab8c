/*
 * Shows a drop-down window listing past login accounts beneath an anchor view. The constructor
 * inflates the layout and loads the in and out animations. initWidget caps the list height after
 * its first layout, and setPopup configures the window and closes it when a touch is released
 * outside the list. show builds the list adapter on its first call only, turns the arrow icon and
 * opens the window through showAsDropDown, which starts the in-animation. dismiss turns the arrow
 * back and plays the out-animation, and the window is removed only when that animation ends;
 * isDismiss blocks repeated calls in between.
 */
package com.daltelor.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.daltelor.R;
import com.daltelor.entity.HistoryAccountBean;
import com.daltelor.utils.RotateUtils;

import java.util.ArrayList;

public class HistoryLoginPopup extends PopupWindow {

    private Context myContext;
    private HistoryLoginPopupAdapter adapter;
    private View myMenuView;
    private ListView myLv;
    private int myWidth;
    private int myHeight;
    private ArrayList<HistoryAccountBean> myItems;
    private int myType = 0;
    private HistoryLoginPopupAdapter.ActionListener myOnItemClickListener;
    /**
     * True until the first show, which then builds the adapter; later calls reuse it, so the items
     * list given to the constructor is bound only once.
     */
    private boolean myIsDirty = true;
    private LinearLayout popupLL;
    private ImageView arrawIcon;//下拉小箭头图标
    private LayoutInflater inflater = null;
    private View llRoot;
    private Animation animationIn ,animationOut;
    /**
     * Set while the out-animation runs so further dismiss calls return at once; cleared when the
     * animation ends or when showAsDropDown(View) opens the window again.
     */
    private boolean isDismiss = false;
    public HistoryLoginPopup(Context context) {
    }

    /**
     * 自定义的PopwindMenu
     *
     * @param context
     * 外部传进来的屏幕宽度和高度类型等用于屏幕适配
     */
    public HistoryLoginPopup(final Context context, int width, int height, ImageView arraw, HistoryLoginPopupAdapter.ActionListener onItemClickListener,ArrayList<HistoryAccountBean> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.animationIn = AnimationUtils.loadAnimation(context, R.anim.up_in);
        this.animationOut = AnimationUtils.loadAnimation(context,R.anim.down_out);
        this.myMenuView = inflater.inflate(R.layout.history_login_popup, null);
        this.arrawIcon = arraw;
        // myMenuView was inflated without a parent, so its root view is itself, and both
        // animations run on the whole content view.
        this.llRoot = myMenuView.getRootView();
        this.myContext = context;
        this.myItems = items;
        this.myOnItemClickListener = onItemClickListener;
        this.myWidth = width;
        this.myHeight = height;

        System.out.println("--myWidth--:"+myWidth+"--myHeight--:"+myHeight);

        initWidget();

        setPopup();
    }

    private void initWidget() {
        myLv = myMenuView.findViewById(R.id.popup_lv);
        popupLL = myMenuView.findViewById(R.id.popup_layout);

        // 获取到一个View的树状结构
        ViewTreeObserver vto = popupLL.getViewTreeObserver();
        // 该回调会多次调用，所以首次回调后移除监听
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    popupLL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else{
                    popupLL.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Caps the list height at the sm_px_334 dimension: if that resolves to 500 px, a
                // list measured at 800 px is set to 500 and scrolls, while one measured at 300 px
                // keeps 300.
                int height = myContext.getResources().getDimensionPixelSize(R.dimen.sm_px_334);
                if (popupLL.getHeight() < height) {
                    layoutParams.height = popupLL.getHeight();
                } else {
                    layoutParams.height = height;
                }
                popupLL.setLayoutParams(layoutParams);

            }
        });

        if (myType == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            // With myWidth 1080 the list becomes 270 px wide with an 810 px right margin, so it
            // sits in the left quarter; type 2 mirrors this with the margin on the left.
            layoutParams.width = (int) (myWidth * 1.0 / 4);
            layoutParams.setMargins(0, 0, (int) (myWidth * 3.0 / 4), 0);
            popupLL.setLayoutParams(layoutParams);
        }else if(myType == 2){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            layoutParams.width = (int) (myWidth * 1.0 / 4);
            layoutParams.setMargins((int) (myWidth * 3.0 / 4), 0,0,0);
            popupLL.setLayoutParams(layoutParams);
        }
    }

    private void setPopup() {
        // 设置弹出窗口的宽、高、视图
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口不获取焦点
        this.setFocusable(false);

        // 设置弹出窗口外部是否可触摸，这样点击外部可以使窗口关闭
        this.setOutsideTouchable(true);

        // 设置弹出窗口动画效果
        if (myType == 1) {
            this.setAnimationStyle(R.style.AnimTopLeft);
        }else if(myType == 2){
            this.setAnimationStyle(R.style.AnimTopRight);
        }else{
            this.setAnimationStyle(R.style.AnimTop);
        }
        this.update();

        // 白色背景
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);

        // 设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
        // This replaces the style chosen by the branch above, so the window ends up with
        // WindowStyle whatever myType is.
        this.setAnimationStyle(R.style.WindowStyle);
        // 触摸弹出窗口的背景事件
        myMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // List edges in myMenuView coordinates. event x and y use the same coordinates,
                // since the listener sits on myMenuView.
                int bottom = popupLL.getBottom();
                int left = popupLL.getLeft();
                int right = popupLL.getRight();

                System.out.println("--popupLL.getBottom()--:"+popupLL.getBottom());
                int y = (int) event.getY();
                int x = (int) event.getX();

                //  保留当触摸点在list 中的时候。
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release below the list or to either side of it closes the window. For
                    // example, with the list spanning x 0 to 1080 and bottom 600, an ACTION_UP at
                    // y 900 dismisses it. Releases above the list top do not, since the top edge
                    // is not checked.
                    if (y > bottom || x < left || x > right) {
                        System.out.println("---点击位置在列表下方--");
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            return;
        }
        RotateUtils.rotateArrow(arrawIcon,true);
        // The flag is set before the animation starts, so the dismiss call just below returns at
        // the guard and the window stays until onAnimationEnd removes it.
        isDismiss = true;
        llRoot.startAnimation(animationOut);
        dismiss();
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isDismiss = false;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    dismiss4Pop();
                }else{
                    HistoryLoginPopup.super.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private void dismiss4Pop(){
        // new Handler() binds to the calling thread's looper, so super.dismiss runs on a later
        // pass of that thread's message loop rather than inside the animation callback.
        new Handler().post(() -> {
            super.dismiss();
        });

    }

    /**
     * 下拉框依附组件
     *
     * @param parent
     * 下拉框依附的组件
     */
    public void show(View parent) {
        if (myIsDirty) {
            myIsDirty = false;
            adapter = new HistoryLoginPopupAdapter(myContext, myItems,
                    myOnItemClickListener);
            myLv.setAdapter(adapter);
        }

        RotateUtils.rotateArrow(arrawIcon,false);

        if (!((Activity)myContext).isFinishing()) {
            // 以下拉方式显示popupwindow
            if (!isShowing()) {
                this.showAsDropDown(parent);
            }
        }
    }

    @Override
    public void showAsDropDown (View anchor) {
        // On API 24 and later the height becomes the screen height below the anchor's visible
        // bottom edge, replacing the MATCH_PARENT set in setPopup; e.g. 1920 − 400 = 1520 px for
        // an anchor ending at y 400.
        if (Build.VERSION.SDK_INT >= 24) {   // android 7.0适配，控制PopupWindow的高度
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        isDismiss = false;
        llRoot.startAnimation(animationIn);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown (View anchor, int xOff, int yOff) {

        // Applies the same height limit only when the API level is exactly 24; this overload
        // neither resets isDismiss nor starts the in-animation.
        if (Build.VERSION.SDK_INT == 24) {   // android 7.0适配，控制PopupWindow的高度
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Applies the height limit to the given PopupWindow and shows that window, not this one, below
     * the anchor with the offsets.
     */
    public void showAsDropDown (PopupWindow window, View anchor, int xOff, int yOff) {

        if (Build.VERSION.SDK_INT >= 24) {   // android 7.0适配，控制PopupWindow的高度
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(anchor, xOff, yOff);
        } else {
            window.showAsDropDown(anchor, xOff, yOff);
        }
    }
}
