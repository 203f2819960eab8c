/*
 * Builds and places the app's anchored popup windows: one- or two-button action menus, a
 * horizontal list of a club's event members fetched from the server, and a game-type picker. Each
 * show method inflates a layout, wraps it in a focusable PopupWindow, stores it in the shared
 * static field, and then places it. Most of them place it at a point computed from the x and y
 * stored on the BaseApplication instance; the game-type picker opens as a drop-down instead.
 * Button clicks and dismissals both go through that static field, so only the latest popup can be
 * closed from here. Content views are measured before they are shown so that their size can decide
 * whether the popup opens up or down.
 */
package com.daltelor.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daltelor.R;
import com.daltelor.adapter.EventClubUserAdapter;
import com.daltelor.adapter.GameTypeAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.CardBean;
import com.daltelor.entity.EventMemberSubBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.constant.GameConstants;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtil {

    /**
     * Holds the most recently shown popup until it is dismissed; every show method replaces it, and
     * the button handlers dismiss whatever popup it holds when they are clicked.
     */
    public static PopupWindow mPopupWindow;

    /**
     * Three-label variant: txt fills the nickname view, which is shown only when txt is non-empty;
     * txt1 labels the first button; txt2 labels the second button, or hides it when null. Both
     * buttons share one handler that runs the matching callback, if any, and then dismisses the
     * current popup.
     */
    private static View getPopupWindowContentView(Context context, String txt, String txt1, String txt2, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_content_layout, null);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_btn1) {
                    if (btn1Listener != null) {
                        btn1Listener.onClick(v);
                    }
                } else if (v.getId() == R.id.tv_btn2) {
                    if (btn2Listener != null) {
                        btn2Listener.onClick(v);
                    }

                }
                // The dismiss comes after the callback, so the callback still finds mPopupWindow
                // set. Dismissing also triggers the show method's dismiss listener, which restores
                // the anchor and clears the field.
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            }
        };
        ((TextView) contentView.findViewById(R.id.tv_btn1)).setText(txt1);
        // An empty or null txt leaves the nickname view with whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(txt)) {
            ((TextView) contentView.findViewById(R.id.tv_nickname)).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.tv_nickname)).setText(txt);

        }
        if (txt2 != null) {
            ((TextView) contentView.findViewById(R.id.tv_btn2)).setText(txt2);
            contentView.findViewById(R.id.tv_btn2).setOnClickListener(onClickListener);
        } else {
            // With no second label the button is hidden and never gets the click handler.
            contentView.findViewById(R.id.tv_btn2).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.tv_btn1).setOnClickListener(onClickListener);

        return contentView;
    }

    /**
     * Two-label variant: txt is used both as the first button's label and as the nickname text,
     * and txt1 plays the role txt2 has in the three-label overload.
     */
    private static View getPopupWindowContentView(Context context, String txt, String txt1, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_content_layout, null);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_btn1) {
                    if (btn1Listener != null) {
                        btn1Listener.onClick(v);
                    }
                } else if (v.getId() == R.id.tv_btn2) {
                    if (btn2Listener != null) {
                        btn2Listener.onClick(v);
                    }

                }
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            }
        };

        ((TextView) contentView.findViewById(R.id.tv_btn1)).setText(txt);
        ((TextView) contentView.findViewById(R.id.tv_nickname)).setText(txt);
        // A null txt1 hides the second button, so a caller passing null gets a single-button
        // popup.
        if (txt1 != null) {
            ((TextView) contentView.findViewById(R.id.tv_btn2)).setText(txt1);
            contentView.findViewById(R.id.tv_btn2).setOnClickListener(onClickListener);
        } else {
            contentView.findViewById(R.id.tv_btn2).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.tv_btn1).setOnClickListener(onClickListener);

        return contentView;
    }

    /**
     * Popup sized to wrap its content, placed from the stored x and y and then moved 40 px left.
     * On dismiss the anchor's background is reset to the colour resource oldColor.
     */
    public static void showCardPopupWindow(Context context, View anchorView, String txt, String txt1, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener, final int oldColor) {
        View contentView = getPopupWindowContentView(context, txt, txt1, btn1Listener, btn2Listener);
        // The arguments -2 and -2 are WRAP_CONTENT for width and height; true makes the window
        // focusable so it takes input.
        mPopupWindow = new PopupWindow(contentView, -2, -2, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Runs after the content view is built, because the calculation measures that view to
        // decide which way the popup opens.
        int[] windowPos = calculatePopWindowPos(anchorView, contentView, BaseApplication.getInstance().getX(), BaseApplication.getInstance().getY());

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchorView.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                // Clears the field only if the popup it holds is no longer showing. The dismiss
                // listener of an older popup therefore leaves alone a newer one that has already
                // replaced it and is visible.
                if (mPopupWindow != null && !mPopupWindow.isShowing()) mPopupWindow = null;
            }
        });
        // Applies the 40 px left shift before showing. The otherwise identical message variant
        // below does not apply it.
        windowPos[0] = windowPos[0] - 40;
        mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
    }

    /**
     * Same as showCardPopupWindow, but the popup is shown at the computed position without the 40
     * px left shift.
     */
    public static void showCardPopupWindowForMsg(Context context, View anchorView, String txt, String txt1, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener, final int oldColor) {
        View contentView = getPopupWindowContentView(context, txt, txt1, btn1Listener, btn2Listener);
        mPopupWindow = new PopupWindow(contentView, -2, -2, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = calculatePopWindowPos(anchorView, contentView, BaseApplication.getInstance().getX(), BaseApplication.getInstance().getY());

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchorView.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                if (mPopupWindow != null && !mPopupWindow.isShowing()) mPopupWindow = null;
            }
        });
        mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
    }

    //两边有间距的弹出框
    public static void showMessagePopupWindow(Context context, String txt, View anchorView, String txt1, String txt2, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener, final int oldColor) {
        View contentView = getPopupWindowContentView(context, txt, txt1, txt2, btn1Listener, btn2Listener);
        // Width is the screen width minus the sm_px_100 dimension; height wraps content.
        mPopupWindow = new PopupWindow(contentView, DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.sm_px_100), -2, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = calculatePopWindowPos(anchorView, contentView, BaseApplication.getInstance().getX(), BaseApplication.getInstance().getY());

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchorView.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                if (mPopupWindow != null && !mPopupWindow.isShowing()) mPopupWindow = null;
            }
        });

        // Only the computed y is used. The left edge is fixed at the sm_px_50 dimension, so the
        // popup's horizontal position does not follow the stored x.
        mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, context.getResources().getDimensionPixelSize(R.dimen.sm_px_50), windowPos[1]);

    }

    /**
     * 根据给定的点(x, y)计算window的位置：下方放不下时向上弹出，右边放得下时向右弹出，否则向左弹出
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @param x           给定点的x坐标
     * @param y           给定点的y坐标
     * @return window显示的左上角的xOff, yOff坐标
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView, int x, int y) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorLoc[0] = x;
        anchorLoc[1] = y;
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // Both specs are 0, which is MeasureSpec.UNSPECIFIED, so the view reports its natural
        // size. It has not been laid out yet, and without this call the measured sizes read below
        // would be 0.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] < windowHeight);
        // Example on a 1080×1920 screen with a 300×300 window: for (900, 1800), 1920-1800=120 is
        // less than 300, so y becomes 1500. Also 1080-900=180 is not more than 300, so x becomes
        // 600.
        final boolean isNeedShowLeft = (screenWidth - anchorLoc[0] > windowWidth);
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1];
        }
        if (isNeedShowLeft) {
            windowPos[0] = anchorLoc[0];
        } else {
            windowPos[0] = anchorLoc[0] - windowWidth;
        }
        return windowPos;
    }

    /**
     * Read from the context's resource display metrics, in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static View getPWClubPeopleContentView(Context context) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_event_club_people_layout, null);
        return contentView;
    }

    /**
     * Full-width popup that shows clubName and lists the club's members for eventId in a
     * horizontal list. The popup opens with an empty list, and the list is filled when the server
     * responds.
     */
    public static void showClubPeoplePopupWindow(Context context, View anchorView, final int eventId, final int clubId, String clubName) {
        View contentView = getPWClubPeopleContentView(context);
        // -1 is MATCH_PARENT, so the window spans the screen width; height wraps content.
        mPopupWindow = new PopupWindow(contentView, -1, -2, true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mPopupWindow != null && !mPopupWindow.isShowing()) mPopupWindow = null;
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        RecyclerView recycler_people = contentView.findViewById(R.id.recycler_people);
        TextView tv_club_name = contentView.findViewById(R.id.tv_club_name);
        tv_club_name.setText(clubName);

        EventClubUserAdapter adapter = new EventClubUserAdapter(new ArrayList());
        recycler_people.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler_people.setAdapter(adapter);
        // The request is started before the popup is shown, and its result fills the adapter
        // asynchronously.
        new CommonInteractor().getClubPeopleInfo(clubId, eventId, new RxSubscribe<List<EventMemberSubBean>>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(List<EventMemberSubBean> beans) {
                // An empty result leaves the empty list in place, and _onError does nothing, so a
                // failed request also leaves it empty.
                if (beans.size() > 0) {
                    adapter.setNewInstance(beans);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
        // Returns three ints: left x, top y, and a flag that is 1 when the popup opens above the
        // anchor.
        int[] windowPos = calculateEventPeoplePopWindowPos(anchorView, contentView, BaseApplication.getInstance().getX(), BaseApplication.getInstance().getY());
        KLog.a("Popup===========windowPos[1]================" + windowPos[1]);
        KLog.a("Popup===========windowPos[0]================" + windowPos[0]);
        ImageView iv_arrow = contentView.findViewById(R.id.iv_arrow);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_arrow.getLayoutParams();
        // When the popup opens above the anchor, the arrow sits at its bottom and points down
        // toward the anchor; otherwise it sits at the top and points up.
        if (windowPos[2] == 1) {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.sm_px_5);
            iv_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.popup_down_arrow));
        } else {
            params.gravity = Gravity.TOP;
            params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.sm_px_5);
            iv_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.popup_up_arrow));
        }
        // Positions the arrow horizontally at the anchor's computed left edge, but never less than
        // 69 px from the popup's left.
        params.leftMargin = windowPos[0] >= 69 ? windowPos[0] : 69;
        iv_arrow.setLayoutParams(params);
        // The window itself is shown at x 0 and spans the width; only the arrow follows the anchor
        // horizontally.
        mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, 0, windowPos[1]);

    }

    /**
     * Unlike calculatePopWindowPos, this uses the anchor's on-screen bounds rather than the given
     * point for y, and adds a third slot marking the direction.
     */
    public static int[] calculateEventPeoplePopWindowPos(final View anchorView, final View contentView, int x, int y) {
        final int windowPos[] = new int[3];
        final int anchorLoc[] = new int[2];
        anchorLoc[0] = x;
        anchorLoc[1] = y;
        final int anchorHeight = anchorView.getHeight();
        // 获取锚点View在屏幕上的左上角坐标位置
        final int anchorScreenLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorScreenLoc);
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorScreenLoc[1] < windowHeight + anchorHeight);
        final boolean isNeedShowLeft = (screenWidth - anchorLoc[0] > windowWidth);
        // Example: with the anchor top at 1600, anchor height 100, window height 400 and screen
        // height 1920, 320 is less than 500. The popup therefore opens upward at y 1200 with flag
        // 1; otherwise it would start at 1700, just below the anchor.
        if (isNeedShowUp) {
            windowPos[1] = anchorScreenLoc[1] - windowHeight;
            windowPos[2] = 1;
        } else {
            windowPos[1] = anchorScreenLoc[1] + anchorHeight;
            windowPos[2] = 0;
        }
        // Both branches give the same result: the anchor's screen left plus the sm_px_14
        // dimension.
        if (isNeedShowLeft) {
            windowPos[0] = anchorScreenLoc[0] + anchorView.getResources().getDimensionPixelSize(R.dimen.sm_px_14);
        } else {
            windowPos[0] = anchorScreenLoc[0] + anchorView.getResources().getDimensionPixelSize(R.dimen.sm_px_14);
        }
        return windowPos;
    }

    /**
     * Builds a vertical list of every game type except the one whose card name equals position, so
     * the current choice is not offered again.
     */
    private static View getPopupWindowWithGameType(Context context, String position, OnItemClickListener listener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_game_type_layout, null);
        GameTypeAdapter adapter = new GameTypeAdapter(new ArrayList());
        RecyclerView recycler_select = contentView.findViewById(R.id.recycler_select);
        recycler_select.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(listener);
        recycler_select.setAdapter(adapter);
        // Copies the shared GameConstants list so the removal below does not change it for other
        // callers.
        List<CardBean> cardBeans = new ArrayList<>();
        cardBeans.addAll(GameConstants.gameTypes);
        // Removes at most the first matching entry. The break also stops the loop before the index
        // shift from remove() can skip anything; with no match, every type is listed.
        for (int i = 0; i < cardBeans.size(); i++) {
            if (cardBeans.get(i).getCardName().equals(position)) {
                cardBeans.remove(i);
                break;
            }
        }
        adapter.setNewInstance(cardBeans);
        return contentView;
    }

    /**
     * Opens the game-type picker directly below anchorView and swaps the anchor's background to
     * its open style while the picker is showing.
     */
    public static void showGameTypePopupWindow(Context context, String position, View anchorView, OnItemClickListener listener) {
        View contentView = getPopupWindowWithGameType(context, position, listener);
        mPopupWindow = new PopupWindow(contentView, context.getResources().getDimensionPixelSize(R.dimen.sm_px_94), -2, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = calculatePopWindowPos(anchorView, contentView, BaseApplication.getInstance().getX(), BaseApplication.getInstance().getY());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchorView.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_ffffff_8_bg));
                if (mPopupWindow != null && !mPopupWindow.isShowing()) mPopupWindow = null;
            }
        });
        // A drop-down is aligned to the anchor itself at offset (0, 0), so the result of
        // calculatePopWindowPos does not affect where this popup appears.
        mPopupWindow.showAsDropDown(anchorView, 0, 0);
        // The matching onDismiss sets the background back to corner_ffffff_8_bg.
        anchorView.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_ffffff_8_bg_up));
    }

}
