/*
 * Builds and shows a confirm-style dialog whose texts, colors, sizes and button layout all come
 * from a Bundle of arguments. Each static factory fills that Bundle under the EXTRA_ keys, creates
 * the fragment and stores the click listeners on its fields. onCreateView then inflates the
 * layout, and initView reads the Bundle back to fill the views and wire the buttons. onStart sizes
 * the window and decides whether a touch outside cancels it. The sure and cancel taps dismiss
 * first and only then call their listener, and showAllowingStateLoss adds the dialog even after
 * the host has saved its state.
 */
package com.daltelor.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;

import java.lang.reflect.Field;

/**
 * The EXTRA_ constants are the argument names. An absent key falls back to the Bundle default
 * (null, 0 or false), except EXTRA_AUTO_CANCEL, which onStart reads with a default of true.
 */
public class FateDialogFragment extends DialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_SUB_CONTENT = "extra_sub_content";
    public static final String EXTRA_OK_TEXT = "extra_ok_text";
    public static final String EXTRA_CANCEL_TEXT = "extra_cancel_text";
    public static final String EXTRA_IS_SHOW_CLOSE = "extra_is_show_close";
    public static final String EXTRA_RES = "extra_res";
    /**
     * When true, initView hides the cancel button and its divider; factories that never store this
     * key get two buttons.
     */
    public static final String EXTRA_SINGLE_BUTTON = "extra_single_button";
    public static final String EXTRA_AUTO_CANCEL = "extra_cancel_auto";
    /**
     * Gravity constant for the body text. A value of 0 leaves the layout's gravity, and it is
     * applied only when a body text is present.
     */
    public static final String EXTRA_SUB_CONTENT_GRAVITY = "extra_sub_content_gravity";
    /**
     * The two color keys hold color resource ids, not ARGB values: initView resolves them with
     * ContextCompat.getColor, and 0 selects a built-in default.
     */
    public static final String EXTRA_SUB_CONTENT_COLOR = "extra_sub_content_color";
    public static final String EXTRA_CONTENT_COLOR = "extra_content_color";
    /**
     * Both text-size keys are in raw pixels (COMPLEX_UNIT_PX); a value of 0 keeps the layout's
     * size.
     */
    public static final String EXTRA_SUB_CONTENT_TEXT_SIZE = "extra_sub_content_text_size";
    public static final String EXTRA_CONTENT_TEXT_SIZE = "extra_content_text_size";
    private TextView tvContent;
    private TextView tvSubContent;
    private ImageView ivClose;
    /**
     * Listeners live on the instance, not in the arguments; a null listener means its button only
     * dismisses.
     */
    private View.OnClickListener onSureClick;
    private View.OnClickListener onCancelClick;
    private View tvLine;
    public static final String EXTRA_INPUT_HINT = "extra_input_hint";
    public static final String EXTRA_INPUT_STYLE = "extra_input_style";
    /**
     * Swaps the two button labels, so the sure button shows the cancel text and vice versa, while
     * each listener stays bound to its own button.
     */
    public static final String EXTRA_REVERSE = "reverse";

    /**
     * Shortest single-button form: it fills in the default_head image, then passes an empty body
     * through the res overload to the five-argument builder.
     */
    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String okText,
                                                             OnClickListener onSureClick) {
        return getSingleButtonInstance(content, okText, R.mipmap.default_head, onSureClick);
    }

    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String okText,
                                                             int res,
                                                             OnClickListener onSureClick) {
        // An empty body text makes initView skip the body styling branch, so the title keeps its
        // layout color and weight.
        return getSingleButtonInstance(content, "", okText, res, onSureClick);
    }

    /**
     * Single-button builder that controls outside-touch cancel; cancelAuto false keeps the dialog
     * open when the user taps outside it.
     */
    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String subContent,
                                                             String okText,
                                                             int res,
                                                             boolean cancelAuto,
                                                             OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, true);
        args.putBoolean(EXTRA_AUTO_CANCEL, cancelAuto);
        args.putInt(EXTRA_RES, res);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }

    /**
     * Same as the previous builder plus a body gravity; for example, Gravity.START left-aligns the
     * body text, and 0 keeps the layout default.
     */
    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String subContent,
                                                             String okText,
                                                             int res,
                                                             boolean cancelAuto,
                                                             int subContentGravity,
                                                             OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, true);
        args.putBoolean(EXTRA_AUTO_CANCEL, cancelAuto);
        args.putInt(EXTRA_RES, res);
        args.putInt(EXTRA_SUB_CONTENT_GRAVITY, subContentGravity);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }
    /**
     * Single-button builder without EXTRA_AUTO_CANCEL, so onStart's default of true lets an
     * outside tap close the dialog.
     */
    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String subContent,
                                                             String okText,
                                                             int res,
                                                             OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, true);
        args.putInt(EXTRA_RES, res);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }

    /**
     * Fully styled single-button builder where sizes are pixels and colors are resource ids. For
     * example, contentTextSize 0 with subContentTextSize 42 keeps the title size and sets the body
     * to 42 px.
     */
    public static FateDialogFragment getSingleButtonInstance(int contentTextSize,String content,
                                                             String subContent,
                                                             String okText,
                                                             int subContentTextSize,int contentColor, int subContentColor,int subContentGravity,
                                                             OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, true);
        args.putInt(EXTRA_RES, 0);
        args.putInt(EXTRA_SUB_CONTENT_TEXT_SIZE, subContentTextSize);
        args.putInt(EXTRA_CONTENT_TEXT_SIZE, contentTextSize);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        args.putInt(EXTRA_SUB_CONTENT_COLOR, subContentColor);
        args.putInt(EXTRA_SUB_CONTENT_GRAVITY, subContentGravity);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }

    /**
     * The colors take effect only when subContent is non-empty, because initView applies both
     * colors inside that branch.
     */
    public static FateDialogFragment getSingleButtonInstance(String content,
                                                             String subContent,
                                                             String okText,
                                                             int res,
                                                             int contentColor, int subContentColor,int subContentGravity,
                                                             OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, true);
        args.putInt(EXTRA_RES, res);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        args.putInt(EXTRA_SUB_CONTENT_COLOR, subContentColor);
        args.putInt(EXTRA_SUB_CONTENT_GRAVITY, subContentGravity);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }
    /**
     * Two-button form with an empty title and the default labels; with no cancel listener, the
     * cancel button only dismisses.
     */
    public static FateDialogFragment getInstance(String subContent, OnClickListener onSureClick) {
        return getInstance("", subContent, onSureClick);
    }

    public static FateDialogFragment getInstance(String content, String subContent, OnClickListener onSureClick) {
        // Supplies fixed Chinese confirm and cancel labels as the defaults.
        return getInstance(content, subContent, "确定", "取消", onSureClick);
    }

    public static FateDialogFragment getInstance(String subContent, String okText, String cancelText,
                                                 OnClickListener onSureClick) {
        return getInstance("", subContent, okText, cancelText, onSureClick);
    }

    /**
     * Base two-button builder. EXTRA_SINGLE_BUTTON is absent, so getBoolean yields false and both
     * buttons show; no cancel listener is set.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }

    /**
     * Most complete two-button builder: it sets both listeners, outside-touch cancel and body
     * gravity.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 int res,boolean cancelAuto,int subContentGravity,
                                                 OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, false);
        args.putBoolean(EXTRA_AUTO_CANCEL, cancelAuto);
        args.putInt(EXTRA_RES, res);
        args.putInt(EXTRA_SUB_CONTENT_GRAVITY, subContentGravity);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * The colors here are resource ids. Passing 0 for either keeps that view's default:
     * color_747474 for the title and color_222222 for the body.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 int contentColor, int subContentColor,
                                                 OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putBoolean(EXTRA_SINGLE_BUTTON, false);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        args.putInt(EXTRA_SUB_CONTENT_COLOR, subContentColor);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * The title is forced to an empty string, so the title view shows nothing and the body carries
     * the message.
     */
    public static FateDialogFragment getInstance(String subContent, String okText, String cancelText,
                                                 OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_CONTENT, "");
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * isShowClose true makes initView reveal the close icon, whose tap dismisses without calling
     * either listener.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 int contentColor, boolean isShowClose,
                                                 OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        args.putBoolean(EXTRA_IS_SHOW_CLOSE, isShowClose);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * Like the four-text builder with both listeners, plus a title color resource id that applies
     * only when subContent is non-empty.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 int contentColor, OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * Sets a cancel label but no cancel listener, so the cancel button only dismisses;
     * subContentTextSize is in pixels.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText, String cancelText,
                                                 int contentColor, int subContentColor,int subContentTextSize, OnClickListener onSureClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putInt(EXTRA_CONTENT_COLOR, contentColor);
        args.putInt(EXTRA_SUB_CONTENT_COLOR, subContentColor);
        args.putInt(EXTRA_SUB_CONTENT_TEXT_SIZE, subContentTextSize);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        return fragment;
    }

    /**
     * No-title builder in which isCancelAuto false stops an outside tap from closing the dialog.
     */
    public static FateDialogFragment getInstance(String subContent, String okText,
                                                 String cancelText, boolean isCancelAuto, OnClickListener onSureClick, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_CONTENT, "");
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putBoolean(EXTRA_AUTO_CANCEL, isCancelAuto);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnSureClickListener(onSureClick);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    /**
     * Reversed builder. With reverse true, okText "A" and cancelText "B", the sure button reads
     * "B" and the cancel button reads "A". Only onCancelClick is set, and it stays on the cancel
     * button, so it fires from the button labelled with okText.
     */
    public static FateDialogFragment getInstance(String content, String subContent, String okText,
                                                 String cancelText, boolean reverse, OnClickListener onCancelClick) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        args.putString(EXTRA_SUB_CONTENT, subContent);
        args.putString(EXTRA_OK_TEXT, okText);
        args.putString(EXTRA_CANCEL_TEXT, cancelText);
        args.putBoolean(EXTRA_REVERSE, reverse);
        FateDialogFragment fragment = new FateDialogFragment();
        fragment.setArguments(args);
        fragment.setOnCancelClickListener(onCancelClick);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content view, which
        // the base class sets only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // platform dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is neither resized nor panned when a soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Inflated with attachToRoot false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fate_dialog, container, false);
        initView(view);
        return view;
    }

    /**
     * Both buttons are bound in initView and read again by the click handlers it installs.
     */
    private Button tvCancle;
    private Button tvSure;

    /**
     * Binds the views by id and applies the arguments. With null arguments, only the two button
     * listeners are wired and the layout's texts stay as declared.
     */
    private void initView(View view) {
        Bundle args = getArguments();
        tvContent = view.findViewById(R.id.tv_content);
        tvSubContent = view.findViewById(R.id.tv_sub_content);
        tvSure = view.findViewById(R.id.tv_sure);
        ivClose = view.findViewById(R.id.iv_close);
        tvLine = view.findViewById(R.id.vv_btn_line);
        tvCancle = view.findViewById(R.id.tv_cancel);
        if (args != null) {
            tvContent.setText(args.getString(EXTRA_CONTENT));
            // A stored size of 0 is treated as unset, so the layout's size stays.
            if (args.getInt(EXTRA_SUB_CONTENT_TEXT_SIZE,0)!=0) {
                tvSubContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,args.getInt(EXTRA_SUB_CONTENT_TEXT_SIZE,0));
            }
            if (args.getInt(EXTRA_CONTENT_TEXT_SIZE,0)!=0) {
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,args.getInt(EXTRA_CONTENT_TEXT_SIZE,0));
            }
            String subContent = args.getString(EXTRA_SUB_CONTENT);
            // When a body text is present, the title is drawn in fake bold and both colors are
            // applied. Without one, the title keeps its layout styling and the color and gravity
            // keys are ignored.
            if (!TextUtils.isEmpty(subContent)) {
                tvSubContent.setText(subContent);
                tvContent.getPaint().setFakeBoldText(true);
                // A zero color id selects color_747474; any non-zero value must be a valid color
                // resource id for getColor to resolve.
                tvContent.setTextColor(ContextCompat.getColor(getContext(),args.getInt(EXTRA_CONTENT_COLOR,0)==0?R.color.color_747474:args.getInt(EXTRA_CONTENT_COLOR,0)));
                tvSubContent.setTextColor(ContextCompat.getColor(getContext(),args.getInt(EXTRA_SUB_CONTENT_COLOR,0)==0?R.color.color_222222:args.getInt(EXTRA_SUB_CONTENT_COLOR,0)));
                if (args.getInt(EXTRA_SUB_CONTENT_GRAVITY, 0) != 0) {
                    tvSubContent.setGravity(args.getInt(EXTRA_SUB_CONTENT_GRAVITY, 0));
                }
            }
            String cancelText = args.getString(EXTRA_CANCEL_TEXT);
            String okText = args.getString(EXTRA_OK_TEXT);
            // Checks the label that will land on the sure button: cancelText when reversed, okText
            // otherwise. If that label is empty, the layout's label stays.
            if (!TextUtils.isEmpty(args.getBoolean(EXTRA_REVERSE) ? cancelText : okText)) {
                if (args.getBoolean(EXTRA_REVERSE)) {
                    tvSure.setText(cancelText + "");
                } else {
                    tvSure.setText(okText);
                }
            }
            // Only turns the close icon on; when the flag is false, the icon's visibility is
            // whatever the layout declares.
            if (args.getBoolean(EXTRA_IS_SHOW_CLOSE)) {
                ivClose.setVisibility(View.VISIBLE);
            }
            // The close icon only dismisses; neither listener is called.
            ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    FateDialogFragment.this.dismiss();
                }
            });
            // The cancel label is replaced only when cancelText is non-empty, even in reverse mode
            // where okText is the text shown.
            if (!TextUtils.isEmpty(cancelText)) {
                if (args.getBoolean(EXTRA_REVERSE)) {
                    tvCancle.setText(okText + "");
                } else {
                    tvCancle.setText(cancelText);
                }
            }

            // Single-button mode hides both the cancel button and the divider between the buttons,
            // using GONE so they take no space.
            if (args.getBoolean(EXTRA_SINGLE_BUTTON, false)) {
                tvCancle.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
        }

        // Dismiss is requested before the listener runs, and the listener receives the tapped
        // button as its view.
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FateDialogFragment.this.dismiss();
                if (onCancelClick != null) onCancelClick.onClick(v);
            }
        });
        // Same order for the sure button; in reverse mode this button carries the cancel text but
        // still calls onSureClick.
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FateDialogFragment.this.dismiss();
                if (onSureClick != null) onSureClick.onClick(v);
            }
        });

    }

    /**
     * Runs every time the fragment starts, so the size and outside-touch behaviour are reapplied
     * whenever the dialog comes back.
     */
    @Override
    public void onStart() {
        super.onStart();

        //调整dialog宽和高
        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is a fixed dimension resource converted to pixels, and height wraps the
            // content. Outside-touch cancel defaults to true when EXTRA_AUTO_CANCEL was never
            // stored; this relies on arguments being set, which every factory does.
            dialog.getWindow().setLayout(getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_275), ViewGroup.LayoutParams.WRAP_CONTENT);
            //点击外围可关闭
            dialog.setCanceledOnTouchOutside(getArguments().getBoolean(EXTRA_AUTO_CANCEL, true));
        }

    }

    /**
     * Callback type for a String result; mOnInputClickListener holds one.
     */
    public interface OnInputClickListener {
        void onClick(String content);
    }

    private OnInputClickListener mOnInputClickListener;

    /**
     * Can be called after creation to replace the listener, because the click handler reads the
     * field at tap time, not when the view is built.
     */
    public void setOnSureClickListener(OnClickListener onSureClick) {
        this.onSureClick = onSureClick;
    }

    /**
     * Read at tap time by the cancel button's handler, like the sure listener.
     */
    public void setOnCancelClickListener(OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    /**
     * 用于显示DialogFragment，允许状态丢失
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Uses reflection to set DialogFragment's private mDismissed to false and mShownByMe to
        // true, the same flags show() sets, so later dismissal treats this dialog as shown. A
        // missing field or denied access only prints a stack trace, and the add still proceeds.
        try {
            Field dismissField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissField.setAccessible(true);
            dismissField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownField.setAccessible(true);
            shownField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss lets the add go through after the host has saved its state,
        // where commit would throw; the added dialog is then not part of any saved state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Delegates to the base method unchanged.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}
