/*
 * Asks for a room password in a PassWordLayout and, once at least four characters are entered,
 * requests to join the game room whose id was passed to getInstance. The id is kept in the
 * fragment arguments and read again when the request succeeds, so it survives recreation. A
 * successful join opens the game room screen through RouterUtil with the same id and closes the
 * dialog. A rejected join or an error only shows a toast and leaves the dialog open. Back presses
 * and outside taps are blocked, so the cancel and confirm buttons are the only ways out.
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
import com.daltelor.entity.BaseResultBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KeyBoardUtils;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.OnMultiClickListener;
import com.daltelor.widget.pwdview.PassWordLayout;

import java.lang.reflect.Field;

// 输入密码 加入房间
public class GamePwdFragment extends BaseDialogFragment {
    /**
     * Custom password view; getPassString supplies the entered characters for both the length
     * check and the request.
     */
    private PassWordLayout etText;

    private TextView finishBtn;
    private TextView cancelBtn;

    private DynamicTextInputFinishListener listener;

    /**
     * roomId goes into the arguments Bundle, which is why the success callback can read it again
     * with getArguments.
     */
    public static GamePwdFragment getInstance(int roomId) {
        GamePwdFragment fragment = new GamePwdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(DynamicTextInputFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_game_pwd, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consuming KEYCODE_BACK, together with the two setCancel calls above, leaves the buttons
        // as the only way to close the dialog.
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
        etText = view.findViewById(R.id.passLayout);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });
        finishBtn = view.findViewById(R.id.tv_sure);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Fewer than four characters, for example "123", shows a toast and sends nothing.
                // Longer input is passed as-is, without trimming.
                if (etText.getPassString().length() < 4) {
                    ToastUtils.showDefaultToast(getString(R.string.please_input_four_room_pwd));
                } else {
                    // The loading indicator uses the joining text, and both callbacks remove it.
                    showLoading(getString(R.string.joining));
                    new CommonInteractor().joinGameRoom(getArguments().getInt("roomId"), etText.getPassString(), new RxSubscribe<BaseResultBean>(getContext()) {
                        @Override
                        protected void _onNext(BaseResultBean baseResultBean) {
                            dismissLoading();
                            if (baseResultBean.isResult()) {
                                // Navigation and the success toast run before dismiss, while the
                                // fragment is still attached for getString.
                                RouterUtil.build("/room/game/activity").withInt("roomId", getArguments().getInt("roomId")).launch();
                                ToastUtils.showDefaultToast(getString(R.string.join_group_success));
                                dismiss();
                            } else {
                                // A false result keeps the dialog open with the entered password,
                                // so the user can retry.
                                ToastUtils.showDefaultToast(getString(R.string.join_group_fail));
                            }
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
            // With Gravity.TOP, y is the offset from the top edge, sm_px_206, the same offset the
            // remark dialog uses.
            lp.y = getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_206);
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.TOP);
        }
    }


    /**
     * Reflection clears mDismissed and sets mShownByMe on DialogFragment, then the fragment is
     * added with commitAllowingStateLoss. Reflection failures are printed and ignored, and the
     * commit still happens.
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
     * Makes the field focusable, including in touch mode, requests focus, then opens the input
     * method through KeyBoardUtils.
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
     * Callback type for the dialog's owner, taking the entered content as a string.
     */
    public interface DynamicTextInputFinishListener {
        void complete(String content);
    }
}
