/*
 * Shows the outcome of an egg machine draw in a dialog that cannot be closed by back press,
 * outside touch or cancel. A factory stores the result bean in the fragment arguments and keeps
 * the sure, cancel and optional detail listeners in fields. onCreateView configures the dialog
 * window and hands the inflated view to initView. initView reads the bean back from the arguments,
 * fills the title and image, and wires the three clickable areas. Every click null-checks its
 * listener, so any of the listeners can be omitted.
 */
package com.cyvitix.module.explore.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.EggMachineResultBean;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.PartColorTextView;
import com.daltelor.widget.RoundedImageView;
import com.daltelor.widget.dialog.BaseDialogFragment;

public class EggResultFragment  extends BaseDialogFragment {
    private TextView titleView, lifeTagView, clickLookView;
    private ImageView eggNothingView, iconView, iconBgView, lifeIconBgView, lifeTypeView, meetSexView;
    private RoundedImageView mLifeIconView;
    private CircleImageView meetHeadView;
    private LinearLayout otherContainerView, clickContainerView;
    /**
     * Runs after dismiss when the play-again view is tapped.
     */
    private View.OnClickListener mListener;
    /**
     * Runs before dismiss when the back view is tapped.
     */
    private View.OnClickListener mCancelListener;
    /**
     * Only wired when the arguments hold a result bean.
     */
    private View.OnClickListener mDetailListener;
    private PartColorTextView bottomTipsView;

    /**
     * Variant without a detail listener: that field stays null, so taps on the detail area do
     * nothing.
     */
    public static EggResultFragment getInstance(EggMachineResultBean bean, View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        EggResultFragment fragment = new EggResultFragment();
        Bundle bundle = new Bundle();
        // Only the bean goes into the arguments. The listeners live in fields and are not saved
        // with them.
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        fragment.setOnSureClickListener(sureListener);
        fragment.setOnCancelClickListener(cancelListener);
        return fragment;
    }

    public static EggResultFragment getInstance(EggMachineResultBean bean, View.OnClickListener sureListener, View.OnClickListener cancelListener, View.OnClickListener clickListener) {
        EggResultFragment fragment = new EggResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        fragment.setOnSureClickListener(sureListener);
        fragment.setOnCancelClickListener(cancelListener);
        fragment.setOnDetailClickListener(clickListener);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog receives its content, which is why it
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shapes show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_egg_result, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consumes back key events so back does not close the dialog; other keys return false and
        // are handled normally. Together with the two calls above, this leaves the back and
        // play-again views as the only ways out.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//Block the return key
                    return true;
                }
                return false;
            }
        });
        initView(view);
        return view;
    }

    public void setOnSureClickListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnCancelClickListener(View.OnClickListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setOnDetailClickListener(View.OnClickListener mDetailListener) {
        this.mDetailListener = mDetailListener;
    }

    private void initView(View view) {
        mLifeIconView = view.findViewById(R.id.iv_life_icon);
        titleView = view.findViewById(R.id.tv_title);
        lifeTagView = view.findViewById(R.id.tv_life_tag);
        clickLookView = view.findViewById(R.id.tv_click_tips);
        otherContainerView = view.findViewById(R.id.ll_other_container);
        clickContainerView = view.findViewById(R.id.ll_click_container);
        eggNothingView = view.findViewById(R.id.iv_egg_nothing);
        iconBgView = view.findViewById(R.id.iv_icon_bg);
        iconView = view.findViewById(R.id.iv_icon);
        meetSexView = view.findViewById(R.id.iv_meet_sex);
        lifeTypeView = view.findViewById(R.id.iv_life_type);
        lifeIconBgView = view.findViewById(R.id.iv_life_icon_bg);
        meetHeadView = view.findViewById(R.id.iv_meet_head);
        bottomTipsView = view.findViewById(R.id.tv_bottom_tips);
        // instanceof is false for null, so a missing or foreign argument skips the whole result
        // block and leaves only the back and play-again views working.
        if (getArguments().getSerializable("bean") != null && getArguments().getSerializable("bean") instanceof EggMachineResultBean) {
            EggMachineResultBean bean = (EggMachineResultBean) getArguments().getSerializable("bean");
            // The bean rides on the back view's tag, so the cancel listener can read it from the
            // view it receives.
            view.findViewById(R.id.tv_back).setTag(bean);
            // Zero gold shows a fixed message and the bundled empty-result image.
            if (bean.getGoldGourd() == 0) {
                titleView.setText("憨憨收了你的金葫芦逃跑了～");
                eggNothingView.setVisibility(View.VISIBLE);
                eggNothingView.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.egg_nothing));
            } else {
                // Otherwise the title is the count followed by a fixed suffix; for example, 3
                // gives the digit 3 then the suffix. The bean's icon is loaded into the same image
                // view.
                titleView.setText(bean.getGoldGourd() +"个金葫芦");
                ImageLoaderApi.loadAvatar(bean.getIco(), eggNothingView);
                eggNothingView.setVisibility(View.VISIBLE);
            }

            clickContainerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDetailListener != null) mDetailListener.onClick(v);
                }
            });
        }
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before dismiss, while the dialog is still showing.
                if (mCancelListener != null) mCancelListener.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_egg_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is removed first, so later taps on this view do nothing, even when
                // no sure listener was set.
                v.setOnClickListener(null);
                if (mListener != null) {
                    // Dismisses before calling the sure listener.
                    dismiss();
                    mListener.onClick(v);
                }
            }
        });
    }
}
