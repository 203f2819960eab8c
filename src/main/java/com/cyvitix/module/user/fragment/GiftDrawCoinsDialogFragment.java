/*
 * Shows a confirmation dialog for exchanging gifts for 米币, either one gift entry or all gifts at
 * once, chosen by the int "type" argument. With type 1, a serialized GiftDrawBean under "bundle"
 * supplies the image, name, count and per-unit value. Any other type shows only a precomputed
 * total from "mibi". Confirming calls CommonInteractor.convertGift with the bean's trade number or
 * the "id" string. On success it posts an RxBus event, shows a toast and dismisses, and isRequest
 * blocks repeat taps while a call is pending.
 */
package com.cyvitix.module.user.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvitix.module.user.R;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.GiftDrawBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.widget.CornerImageEightView;

public class GiftDrawCoinsDialogFragment extends DialogFragment {
    private RelativeLayout mSingleGiftContainer;
    private CornerImageEightView mGiftImg;
    private TextView mCount, mName;
    private TextView mSumMibi;
    private RelativeLayout mContent;
    private TextView mTitle;
    private GiftDrawBean mBean;
    /**
     * Set on the first confirm tap and cleared on success or error, so taps made while a
     * conversion is in flight are ignored.
     */
    private boolean isRequest = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gift_draw_coins_dialog_fragment);
        // Tapping outside the dialog does not close it, so the user must press confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimZoom);
        // The window background is transparent, so only the layout's own drawing is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Must run after setContentView, because findViewById on the dialog looks up views in that
        // content.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        mSingleGiftContainer = dialog.findViewById(R.id.rl_single_gift);
        mGiftImg = dialog.findViewById(R.id.ciev_img);
        mCount = dialog.findViewById(R.id.tv_count);
        mName = dialog.findViewById(R.id.tv_name);
        mSumMibi = dialog.findViewById(R.id.tv_sum_mibi);
        mContent = dialog.findViewById(R.id.rl_content);
        mTitle = dialog.findViewById(R.id.tv_title);

        // Arguments must be present: a null bundle would throw at the first getInt, and a missing
        // "type" reads as 0, which takes the all-gifts branch.
        Bundle bundle = getArguments();
        // These params are changed in place before the dialog is first laid out, so no
        // setLayoutParams call follows.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
        if (bundle.getInt("type") == 1) {//单个赠送礼物转米币
            mTitle.setText("换取米币");
            mBean = (GiftDrawBean) bundle.getSerializable("bundle");
            ImageLoaderApi.loadImage(mBean.getGiftImg(), mGiftImg);
            mName.setText(mBean.getGiftName());
            mCount.setText("X" + mBean.getGiftNum());
            // The total is the count times the unit value, e.g. 3 gifts worth 10 each show "30米币".
            mSumMibi.setText(mBean.getGiftNum() * mBean.getMibinum() + "米币");
            mSingleGiftContainer.setVisibility(View.VISIBLE);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.sm_px_348);
        } else {
            mTitle.setText("是否换取所有礼物");
            mSumMibi.setText(bundle.getInt("mibi") + "米币");
            mSingleGiftContainer.setVisibility(View.GONE);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.sm_px_221);
        }
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRequest) {
                    isRequest = true;
                    String convertId;
                    // The type is read again from the captured bundle, so it must match what was
                    // used to fill the views.
                    if (bundle.getInt("type") == 1) {
                        convertId = mBean.getTradeNo();
                    } else {
                        convertId = bundle.getString("id");
                    }
                    new CommonInteractor().convertGift(convertId, new RxSubscribe<BaseResultBean>(getContext()) {
                        @Override
                        protected void _onNext(BaseResultBean baseResultBean) {
                            // Only type 2 posts the all-gifts event; type 1 and any other value
                            // post the single-gift event.
                            if (bundle.getInt("type") == 2) {
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.MeEvent.ALL_GIFT_TAKE_OK, ""));
                            } else {
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.MeEvent.SINGLE_GIFT_TAKE_OK, ""));
                            }
                            ToastUtils.showDefaultToast("米币换取成功");
                            dismiss();
                            // The flag is cleared after dismiss so the instance stays usable if it
                            // is shown again.
                            isRequest = false;
                        }

                        @Override
                        protected void _onError(String message) {
                            // Only the flag is cleared, so the user can tap confirm again to
                            // retry.
                            isRequest = false;
                        }
                    });

                }
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
