/*
 * Lets the user type a numeric room id on a three-column on-screen keypad and sends a request to
 * join that game group. initView fills the grid with the values 1 to 12: 1–9 append their digit,
 * 10 clears, 11 appends 0 and 12 deletes the last character. All edits go into a TextView rather
 * than an input field. The confirm button validates and parses that text before calling
 * joinGameGroup. Success closes this dialog and opens a single-button notice, and each error path
 * shows the same notice with the error message. onStart anchors the window near the top of the
 * screen.
 */
package com.daltelor.widget.dialog;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.daltelor.R;
import com.daltelor.adapter.GameRoomKeyAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KeyBoardUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.OnMultiClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

// 加入房间
public class GameJoinRoomFragment extends BaseDialogFragment {
    /**
     * Shows the typed room id; only the keypad handler below writes to it.
     */
    private TextView textView;
    private RecyclerView keyRvList;

    private TextView sureBtn;
    private GameRoomKeyAdapter adapter;

    /**
     * The arguments Bundle is left empty because this dialog takes no parameters.
     */
    public static GameJoinRoomFragment getInstance() {
        GameJoinRoomFragment fragment = new GameJoinRoomFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_game_join_room, container, false);
        // Unlike the remark and password dialogs, this one can be closed with back or by touching
        // outside it.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        initView(view);
        return view;
    }

    private void initView(View view) {
        textView = view.findViewById(R.id.tv_text);
        sureBtn = view.findViewById(R.id.tv_sure);
        keyRvList = view.findViewById(R.id.rv_key);
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 3);
        keyRvList.setLayoutManager(manager);
        // itemWidth is the difference between two dimensions, and half of it becomes the total
        // horizontal spacing shared across each row of three cells.
        int itemWidth = view.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_275) - view.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_202);
        int mColumnSpacing = itemWidth / 2;
        keyRvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Worked example with mColumnSpacing s = 30: column 0 gets left 0 and right 20,
                // column 1 gets left 10 and right 10, column 2 gets left 20 and right 0. Every
                // cell gives up 20 px, so column widths stay equal, and each gap between
                // neighbours is 20 + 10 = 30 = s. Integer division can shift a side by one pixel
                // when s is not a multiple of 3.
                int column = parent.getChildAdapterPosition(view) % 3;
                outRect.left = column * mColumnSpacing / 3;
                outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / 3;
            }
        });
        adapter = new GameRoomKeyAdapter(new ArrayList<>());
        keyRvList.setAdapter(adapter);
        // The values 1..12 act as key codes, not labels; the click handler maps 10, 11 and 12 to
        // clear, zero and backspace.
        for (int i = 0; i < 12; i++) {
            adapter.addData(i + 1);
        }
        // Only clicks on this child view id reach the listener below.
        adapter.addChildClickViewIds(R.id.img_item_emoji_publish_dynamic);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_item_emoji_publish_dynamic) {
                    // Backspace works on the trimmed text, so "123" becomes "12". Empty text is
                    // left alone, which avoids substring(0, -1).
                    if ((int) (adapter.getData().get(position)) == 12) {
                        // 回退
                        if (textView.getText().toString().trim().length() != 0) {
                            textView.setText(textView.getText().toString().trim().substring(0, textView.getText().toString().trim().length() - 1));
                        }
                    } else if ((int) (adapter.getData().get(position)) == 11) {
                        // 0
                        textView.setText(textView.getText().toString() + "0");
                    } else if ((int) (adapter.getData().get(position)) == 10) {
                        // 清空
                        textView.setText("");
                    } else {
                        // Codes 1–9 are appended through string concatenation of the Integer, so
                        // "12" plus 3 gives "123".
                        textView.setText(textView.getText().toString() + adapter.getData().get(position));
                    }
                }
            }
        });
        sureBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Blank text is checked before parsing so that it gets its own message instead of
                // the parse-error toast.
                if (textView.getText().toString().trim().length() == 0) {
                    ToastUtils.showDefaultToast("请输入房间号");
                    return;
                }
                final int roomId;
                try {
                    // parseInt throws past the int range: "99999999999" (11 digits) exceeds
                    // 2147483647 and falls into the catch, which shows the correct-room-number
                    // toast.
                    roomId = Integer.parseInt(textView.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showDefaultToast("请输入正确的房间号");
                    return;
                }
                showLoading();
                // The activity is captured before the request because the callbacks may run after
                // this dialog is dismissed, when getContext no longer returns the host. The cast
                // requires the host to be an AppCompatActivity.
                final AppCompatActivity activity = (AppCompatActivity) getContext();
                // The subscriber is built with the application instance rather than the fragment's
                // context.
                new CommonInteractor().joinGameGroup(roomId, new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(BaseResultBean baseResultBean) {
                        dismissLoading();
                        // When isResult is false, only the loading indicator is removed; the
                        // dialog stays open and no message is shown.
                        if (baseResultBean.isResult()) {
                            // This dialog is removed before the notice is shown on the activity's
                            // fragment manager. The state-loss variants let both steps run even if
                            // the activity's state has already been saved.
                            dismissAllowingStateLoss();
                            TwoBtnDialogFragment.getSingleButtonInstance("提示",
                                    "申请成功，审核中，请耐心等待。",
                                    activity.getString(R.string.close), 0,
                                    R.color.color_222222, R.color.color_222222, Gravity.CENTER, null)
                                    .showAllowingStateLoss(activity.getSupportFragmentManager(), "");

                        }
                    }

                    // The two error overrides show the same notice: this one uses the Throwable's
                    // message, and _onError uses the string it is given.
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        TwoBtnDialogFragment.getSingleButtonInstance("提示",
                                e.getMessage(),
                                activity.getString(R.string.close), 0,
                                R.color.color_222222, R.color.color_222222, Gravity.CENTER, null)
                                .showAllowingStateLoss(activity.getSupportFragmentManager(), "");
                    }

                    @Override
                    protected void _onError(String message) {
                        dismissLoading();
                        TwoBtnDialogFragment.getSingleButtonInstance("提示",
                                message,
                                activity.getString(R.string.close), 0,
                                R.color.color_222222, R.color.color_222222, Gravity.CENTER, null)
                                .showAllowingStateLoss(activity.getSupportFragmentManager(), "");
                    }
                });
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
            // With Gravity.TOP, the window sits sm_px_195 below the top edge, slightly higher than
            // the other two dialogs, which use sm_px_206.
            lp.y = getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_195);
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.TOP);
        }
    }


    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true through reflection,
     * then adds this fragment with commitAllowingStateLoss. Reflection failures are only printed,
     * and the transaction runs regardless.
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
     * Enables focus, including in touch mode, requests it, then opens the input method through
     * KeyBoardUtils.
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
}
