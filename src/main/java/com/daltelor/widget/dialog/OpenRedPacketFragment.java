/*
 * Shows a full-screen dialog for a red packet: the sender's avatar, nickname and note, plus an
 * open button when `is_use` is 1. Tapping open requests `receiveRedPacketByMap`. On result 1 it
 * opens the receive screen, sends the packet details and avatar to the Bluetooth device if one is
 * connected, and closes. On any other result it shows the returned note and hides the button.
 * `getIntance` puts the bean into the arguments but keeps the context and listener only in fields.
 * Back presses and outside touches do not close the dialog.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.entity.RedPackDetailBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.CircleImageView;

import java.lang.reflect.Field;

public class OpenRedPacketFragment extends DialogFragment {
    private Context mContext;
    private ImageView mclose;
    private CircleImageView head;
    private TextView nickname;
    private TextView note;
    private ImageView openBtn;
    private OnRedPacketDialogClickListener listener;
    /**
     * Read back from the arguments in `initView`.
     */
    private RedPackDetailBean bean;

    public static final String EXTRA_BEAN = "extra_bean";

    public OpenRedPacketFragment() {
        RouterUtil.inject(this);
    }

    /**
     * The bean travels in the fragment arguments under `EXTRA_BEAN`. The context and listener are
     * set directly on the instance.
     */
    public static OpenRedPacketFragment getIntance(Context context, RedPackDetailBean bean, OnRedPacketDialogClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BEAN, bean);
        OpenRedPacketFragment fragment = new OpenRedPacketFragment();
        fragment.setArguments(bundle);
        fragment.setContext(context);
        fragment.setListener(listener);
        return fragment;
    }

    private void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, so this runs
        // ahead of inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_open_red_packet_dialog, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        openBtn = view.findViewById(R.id.iv_open);
        mclose = view.findViewById(R.id.iv_close);
        note = view.findViewById(R.id.tv_note);
        nickname = view.findViewById(R.id.tv_nickname);
        head = view.findViewById(R.id.civ_head);
        mclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        Bundle bundle = getArguments();
        openBtn.setVisibility(View.VISIBLE);
        // The arguments are expected to be non-null, as set by `getIntance`.
        bean = (RedPackDetailBean) bundle.getSerializable(EXTRA_BEAN);
        note.setText(bean.getNote());
        nickname.setText(bean.getNickname());
        ImageLoaderApi.loadImage(bean.getImg(), head);
        // The button shows only when `is_use` equals 1; any other value hides it.
        openBtn.setVisibility(bean.is_use() == 1 ? View.VISIBLE : View.GONE);
        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `listener` is used without a null check, so it must have been set. A loading
                // indicator covers the request.
                listener.showLoading(getString(R.string.loading));
                // The callback's `bean` parameter is the server response. It shadows the field, so
                // the code below reads the response and not the original arguments.
                new CommonInteractor().receiveRedPacketByMap(bean.getRp_id(), new RxSubscribe<RedPackDetailBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(RedPackDetailBean bean) {
                        listener.dismissLoading();
                        // `receiveSuccess` fires for every response, before the result is checked.
                        listener.receiveSuccess();
                        if (bean.getResult() == 1) {
                            RouterUtil.build("/explore/BonusReceiveActivity").withInt("rp_id", bean.getRp_id()).launch();
                            if (DeviceOrder.isConnect) {
                                // Progress values are derived by subtraction. For example, 10
                                // packets with 3 left gives 7 opened, and total money minus
                                // remaining money gives the amount claimed. The tag is "6"
                                // followed by the id, so rp_id 42 gives "642".
                                DeviceOrder.sendSubcontract(DeviceProtocolTools.openRedPack(bean.getUid(), bean.getNickname(), bean.getReceiveMoney(), bean.getRedPacketNum() - bean.getRedPacketLaveNum(),
                                        bean.getRedPacketNum(), bean.getRedPacketMoney() - bean.getRedPacketLaveMoney(), bean.getRedPacketMoney(), 1,
                                        bean.getEndTime(), bean.getRp_id(), bean.getRedPacketAddr(), 1, 1), 144, "6" + bean.getRp_id());
                                // The avatar message is sent only when the response carries a
                                // non-empty image path.
                                if (!TextUtils.isEmpty(bean.getImg()))
                                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.getIsSendHead(bean.getUid(), bean.getImg(), 64, 64));
                            }
                            // `dismissAllowingStateLoss` avoids the exception a plain dismiss
                            // throws when the response arrives after the host's state has been
                            // saved.
                            dismissAllowingStateLoss();
                        } else {
                            note.setText(bean.getNote());
                            // The button is hidden so the packet cannot be opened again, and the
                            // dialog stays up to show the server's note.
                            openBtn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the dialog and button stay as they were, so the user can tap
                        // open again.
                        listener.dismissLoading();
                        ToastUtils.showDefaultToast(message);
                    }
                });
            }
        });

        // Within this class, only the close icon or a successful open closes the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back key events so they never reach the dialog; all
                // other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styles the window once the dialog exists. The full-screen layout lets the dimmed color
        // cover the whole screen behind the packet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.ucrop_color_default_dimmed)));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setListener(OnRedPacketDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Reproduces what `show()` does by setting DialogFragment's private `mDismissed` to false and
     * `mShownByMe` to true through reflection. It then commits with `commitAllowingStateLoss`, so
     * the dialog can be added after state is saved. If either field is absent, the exception is
     * printed and the fragment is still added.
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
     * `showLoading` and `dismissLoading` bracket the network request. `receiveSuccess` signals
     * that a response arrived, whatever its result.
     */
    public interface OnRedPacketDialogClickListener {
        void showLoading(String message);

        void dismissLoading();

        void receiveSuccess();
    }
}
