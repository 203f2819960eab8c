/*
 * Shows a drop-down action menu below an anchor view for a person's detail screen. There is a
 * stranger variant with two buttons and a friend variant with three. Each show method builds its
 * layout through a private builder, which labels the first button as remove-from-blacklist or
 * add-to-blacklist according to isBlacklist. It then wraps that layout in a focusable PopupWindow
 * of fixed width. All buttons share one click handler, which passes the tapped button's visible
 * text to the caller's listener and then dismisses the window held in the static field.
 */
package com.daltelor.widget.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltelor.R;

public class PopupWindowPersonDetailUtil {
    /**
     * Holds the most recently shown menu. Click handlers read it at click time, so each new menu
     * replaces the window that a click will dismiss.
     */
    private static PopupWindow mPopupWindow;

    public interface MenuItemClickListener {
        /**
         * Receives the clicked button's displayed text, such as the localized blacklist label,
         * rather than a view id, so callers tell the choices apart by string.
         */
        void onItemClick(String item);
    }

    @SuppressLint("InflateParams")
    private static View getPopupWindowContentView(Context context, MenuItemClickListener listener, boolean isBlacklist) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_person_more_stranger_layout, null);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cast assumes every wired view is a TextView.
                    listener.onItemClick(((TextView) v).getText().toString());
                }
                // By the time a click happens, this holds the window that the show method created
                // right after building this view.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        ((TextView)contentView.findViewById(R.id.tv_btn1)).setText(context.getString(isBlacklist ? R.string.remove_blacklist : R.string.take_black));
        contentView.findViewById(R.id.tv_btn2).setOnClickListener(onClickListener);
        // The first button is wired after its label is set, so the listener reports whichever
        // blacklist string was chosen above.
        contentView.findViewById(R.id.tv_btn1).setOnClickListener(onClickListener);

        return contentView;
    }

    //好友，更加多的按钮
    @SuppressLint("InflateParams")
    private static View getPopupWindowFriendView(Context context, MenuItemClickListener listener, boolean isBlacklist) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_person_more_friend_layout, null);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(((TextView) v).getText().toString());
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        ((TextView)contentView.findViewById(R.id.tv_btn1)).setText(context.getString(isBlacklist ? R.string.remove_blacklist : R.string.take_black));
        contentView.findViewById(R.id.tv_btn2).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_btn1).setOnClickListener(onClickListener);
        // The friend layout adds a third button, which goes through the same handler and the same
        // dismissal.
        contentView.findViewById(R.id.tv_btn3).setOnClickListener(onClickListener);
        return contentView;
    }

    public static void showStrangerPopupWindow(Context context, boolean isBlacklist, View view, MenuItemClickListener listener) {
        View contentView = getPopupWindowContentView(context, listener, isBlacklist);
        // The width comes from a dimension resource, and the height wraps the inflated content.
        int width = context.getResources().getDimensionPixelSize(R.dimen.sm_px_120);
        mPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, even an empty one, lets a focusable PopupWindow close on outside
        // touch and back press on older Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        mPopupWindow.showAsDropDown(view);
    }

    public static void showFriendPopupWindow(Context context, boolean isBlacklist, View view, MenuItemClickListener listener) {
        View contentView = getPopupWindowFriendView(context, listener, isBlacklist);
        int width = context.getResources().getDimensionPixelSize(R.dimen.sm_px_120);
        mPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        mPopupWindow.showAsDropDown(view);
    }
}
