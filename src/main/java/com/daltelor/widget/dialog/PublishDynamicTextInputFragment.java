/*
 * Shows a dialog anchored near the top of the screen for entering short text, and raises the
 * keyboard once it is shown. A counter shows the trimmed length against 20. Finish passes the
 * trimmed text to the listener and closes; the close icon only closes. Back presses and outside
 * touches are blocked. Created through `getInstance`, which gives it empty arguments and the
 * listener. It can be shown with `showAllowingStateLoss`, which sets DialogFragment's private show
 * flags by reflection before committing.
 */
package com.daltelor.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;
import com.daltelor.listener.SimpleTextWatcher;
import com.daltelor.utils.KeyBoardUtils;
import com.daltelor.widget.OnMultiClickListener;

import java.lang.reflect.Field;

public class PublishDynamicTextInputFragment extends BaseDialogFragment {
    private ImageView closeBtn;
    private EditText etText;
    private TextView textCount;
    private TextView finishBtn;
    private DynamicTextInputFinishListener listener;

    /**
     * 获取实体
     * @param listener
     * @return
     */
    public static PublishDynamicTextInputFragment getInstance(DynamicTextInputFinishListener listener) {
        PublishDynamicTextInputFragment fragment = new PublishDynamicTextInputFragment();
        // An empty bundle makes `getArguments()` non-null for this fragment.
        fragment.setArguments(new Bundle());
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(DynamicTextInputFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape and margins show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_publish_dynamic_text_input, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        //屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });

        initView(view);
        return view;
    }

    private void initView(View view) {
        etText = view.findViewById(R.id.et_text);
        // The keyboard is requested in `onShow`, so the field is attached to a visible window when
        // focus and the keyboard are asked for.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                showKeyboard(etText);
            }
        });

        closeBtn = view.findViewById(R.id.iv_close);
        textCount = view.findViewById(R.id.tv_text_count);
        finishBtn = view.findViewById(R.id.tv_finish);
        etText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so "  hi " displays "2/20字".
                textCount.setText(etText.getText().toString().trim().length() + "/20字");
            }
        });

        finishBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The text passed on is trimmed and may be empty. listener may be null after recreation.
                if (listener != null) {
                    listener.complete(etText.getText().toString().trim());
                }
                dismiss();
            }
        });

        closeBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Returns null until `onCreateView` has run.
     */
    public EditText getEtText() {
        return etText;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog can be null (for example when `showsDialog` is false), so the window is
        // styled only when it exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            //距顶部的偏移
            params.y = getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_206);
            window.setAttributes(params);
            window.setGravity(Gravity.TOP);
        }
    }

    /**
     * Same approach as in `OpenRedPacketFragment`: mark the fragment as shown and not dismissed by
     * reflection, then add it with `commitAllowingStateLoss`. A missing field only prints a stack
     * trace.
     */
    public void showAllowingStateLoss(FragmentManager activity, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = activity.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 弹出输入法
     * @param et
     */
    public void showKeyboard(final EditText et) {
        // Does nothing for a null field. The field is made focusable in both touch and non-touch
        // modes so `requestFocus` can succeed before the keyboard is asked for.
        if (et != null) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            KeyBoardUtils.showKeyBoard(getContext(), et);
        }
    }

    public interface DynamicTextInputFinishListener {
        void complete(String txt);
    }
}
