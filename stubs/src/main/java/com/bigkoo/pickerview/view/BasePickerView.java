// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served): the picker's
// layout shown over the activity's content, closed by dismiss().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final FrameLayout rootView;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, int bgColor) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(bgColor);
        // Taps on the backdrop are only swallowed, whereas the library by default dismisses the
        // picker on an outside tap.
        rootView.setClickable(true);
        View content = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.BOTTOM;
        rootView.addView(content, lp);
        if (customListener != null) customListener.customLayout(content);
    }

    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View v = id == 0 ? null : rootView.findViewById(id);
        return v instanceof WheelView ? (WheelView) v : null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void show() {
        if (isShowing()) return;
        Activity act = activity(context);
        if (act == null) return;
        ViewGroup content = act.findViewById(android.R.id.content);
        content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The picker is removed at once and the listener called straight away, whereas the library
     * animates the picker out first.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
