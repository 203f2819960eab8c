/*
 * Shows a dialog near the top of the screen where the user edits a remark for the user id passed
 * to getInstance, then saves it through CommonInteractor. The id is kept in the fragment
 * arguments, but the FinishListener is held only in a field, so a fragment the system recreates
 * keeps the id and has a null listener; the success callbacks check for that. onCreateView sets up
 * the window and calls initView, which wires the keyboard-on-show hook and both buttons, and
 * onStart then positions the window. A blank remark is sent as a delete and any other text as a
 * set, and the dialog closes only after the server reports success.
 */
package com.daltelor.widget.dialog;

import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KeyBoardUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.OnMultiClickListener;

import java.lang.reflect.Field;

// 设置备注
public class FriendSetRemarkFragment extends BaseDialogFragment {
    /**
     * Read again on each confirm tap and trimmed before both the blank check and the upload.
     */
    private EditText etText;

    private TextView finishBtn;
    private TextView cancelBtn;

    /**
     * Receives the server's response string after a successful save or delete; it may be null, so
     * every use is guarded.
     */
    private FinishListener listener;

    /**
     * Stores tUid in the arguments Bundle so the id survives recreation; the listener is attached
     * directly and does not survive it.
     */
    public static FriendSetRemarkFragment getInstance(int tUid, FinishListener listener) {
        FriendSetRemarkFragment fragment = new FriendSetRemarkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tUid", tUid);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only works before the dialog's content is set, so the title is
        // removed here before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background leaves only the inflated layout's own shape
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_friend_set_remrak, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both the down and up events, so together with
        // setCancelable(false) only the two buttons can close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        initView(view);
        return view;
    }

    private void initView(View view) {
        etText = view.findViewById(R.id.et_text);
        // The keyboard is raised in onShow because focus and input-method requests need the dialog
        // window to be visible.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                showKeyboard(etText);
            }
        });
        finishBtn = view.findViewById(R.id.tv_sure);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The loading indicator is shown before either request, and each success and error
                // callback below removes it.
                showLoading();
                // Whitespace-only input counts as empty: "   " trims to length 0 and takes the
                // delete branch rather than saving spaces.
                if (etText.getText().toString().trim().length() == 0) {
                    new CommonInteractor().delRemark(getArguments().getInt("tUid"), new RxSubscribe<String>(getContext()) {
                        @Override
                        protected void _onNext(String str) {
                            dismissLoading();
                            if (listener != null) {
                                listener.complete(str);
                            }
                            // dismiss runs only on success and after the listener, so the owner
                            // gets the result before the dialog goes away.
                            dismiss();
                        }

                        @Override
                        protected void _onError(String message) {
                            dismissLoading();
                            // On failure the dialog stays open with the user's text, so the
                            // confirm tap can be retried.
                            ToastUtils.showDefaultToast(message);
                        }
                    });
                } else {
                    new CommonInteractor().setRemark(etText.getText().toString().trim(), getArguments().getInt("tUid"), new RxSubscribe<String>(getContext()) {
                        @Override
                        protected void _onNext(String str) {
                            dismissLoading();
                            if (listener != null) {
                                listener.complete(str);
                            }
                            dismiss();
                        }

                        @Override
                        protected void _onError(String message) {
                            dismissLoading();
                            ToastUtils.showDefaultToast(message);
                        }
                    });
                }

            }
        });
        cancelBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // With Gravity.TOP set below, y is the offset from the top edge, here sm_px_206; x = 0
            // adds no horizontal shift.
            lp.y = getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_206);
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.TOP);
        }
    }


    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true through reflection,
     * then adds this fragment with commitAllowingStateLoss, so the commit does not throw if the
     * host has already saved its state. If either field lookup or write fails, the stack trace is
     * printed and the transaction still runs.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        Field mDismiss = null;
        try {
            mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Field mShownByMe = null;
        try {
            mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Makes the field focusable, including in touch mode, so that requestFocus can succeed, then
     * asks KeyBoardUtils to open the input method for it.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            KeyBoardUtils.showKeyBoard(getContext(), editText);
        }

    }


    /**
     * Implemented by the dialog's owner to receive the string returned by the remark request.
     */
    public interface FinishListener {
        void complete(String content);
    }

}
