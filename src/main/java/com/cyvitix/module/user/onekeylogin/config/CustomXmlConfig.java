/*
 * Builds the one-key phone login page of the phone-number auth helper from a custom XML layout and
 * a UI config. configAuthPage first removes earlier registrations, then registers
 * custom_full_port. Its delegate wires up back and switch buttons, shows the login-rule and
 * kicked-off notices, plays a background video and labels the carrier. It then sets the SDK's own
 * elements: privacy links and colours, the number field and the login button. Most of their
 * offsets come from pixel dimensions converted to dp.
 */
package com.cyvitix.module.user.onekeylogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.widget.LoginCertificationDialog;
import com.daltelor.base.AppManager;
import com.daltelor.base.BaseApplication;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.RouterUtil;
import com.daltelor.widget.CustomVideoView;
import com.daltelor.widget.OnMultiClickListener;
import com.daltelor.widget.dialog.FateDialogFragment;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import io.reactivex.functions.Consumer;

public class CustomXmlConfig extends BaseUIConfig {
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        // Clearing both kinds of earlier registration lets configAuthPage be called again without
        // stacking layouts or views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Only on API 26 does the page follow the orientation of the activity beneath; all other
        // versions lock it to sensor portrait.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The back button leaves the SDK login page through the helper rather than
                        // finishing an activity directly.
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        // Until the login rule is accepted, a certification dialog is shown on the
                        // current top activity. Cancel finishes every activity, and confirm stores
                        // the acceptance so the dialog is skipped next time.
                        if (!TokenManager.isLoginRule()) {
                            LoginCertificationDialog dialog = new LoginCertificationDialog(AppManager.getAppManager().currentActivity());
                            dialog.setCancelConsumer(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    AppManager.getAppManager().finishAllActivity();
                                }
                            });
                            dialog.setConfirmConsumer(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    TokenManager.isLoginRule(true);
                                }
                            });
                            dialog.show();
                        }
                        // The kicked-off flag is cleared before the notice is shown, so it appears
                        // once per kick. mActivity must be an AppCompatActivity for the fragment
                        // manager cast, and the button's listener does nothing.
                        if (BaseApplication.getInstance().isKickedOffTheLine()) {
                            BaseApplication.getInstance().setKickedOffTheLine(false);
                            FateDialogFragment.getSingleButtonInstance("", "该账号已在其他设备登录", "确定", 0, new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {

                                }
                            }).show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "tipsss");
                        }
                        // Builds an android.resource URI from the package name and the raw
                        // resource id so the view can play the bundled video.
                        Uri uri = Uri.parse("android.resource://" + mActivity.getPackageName() + "/" + R.raw.video_one);
                        ((CustomVideoView) findViewById(R.id.cvv_video)).playVideo(uri);
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the /user/login/activity route through RouterUtil with
                                // greenChannel.
                                RouterUtil.build("/user/login/activity").greenChannel().launch();
                            }
                        });
                        // Only three carrier codes set the label; any other code leaves the
                        // layout's own text.
                        String currentCarrierName = mAuthHelper.getCurrentCarrierName();
                        switch (currentCarrierName) {
                            case "CMCC":
                                ((TextView) findViewById(R.id.tv_phone_type)).setText("中国移动提供认证服务");
                                break;
                            case "CUCC":
                                ((TextView) findViewById(R.id.tv_phone_type)).setText("中国联通提供认证服务");
                                break;
                            case "CTCC":
                                ((TextView) findViewById(R.id.tv_phone_type)).setText("中国电信提供认证服务");
                                break;
                        }
                    }
                }).build());

        // Offsets and the button width are given as pixel dimensions converted by
        // DisplayUtil.px2dp. For example, the button width is the screen width minus the sm_px_76
        // margin, then converted to dp. The privacy checkbox is hidden and starts unchecked, and
        // the same in and out animation pair is set for opening and closing the page.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("示例应用的用户协议", "https://www.app.example/doc/User_agreement.html")
                // 隐私条款
                .setAppPrivacyTwo("隐私条款", "https://www.app.example/doc/Privacy_policy.html")
                // 隐私协议条款颜色
                .setAppPrivacyColor(ContextCompat.getColor(mContext, R.color.color_BABABA), Color.WHITE)
                .setPrivacyTextSize(11)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setPrivacyOffsetY_B(DisplayUtil.px2dp((mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_50))))
                .setNumberColor(Color.WHITE)
                .setPrivacyBefore("注册/登录即代表同意")
                .setCheckboxHidden(true)
                .setLightColor(true)
                .setNavTextSize(18)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(1024)
                .setWebNavTextSize(18)
                .setWebViewStatusBarColor(-1)
                .setWebNavTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
                .setWebNavColor(-1)
                .setWebNavReturnImgPath("back_icon")
                .setNumFieldOffsetY_B(DisplayUtil.px2dp(mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_318)))
                .setNumberSize(28)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
                .setLogBtnBackgroundPath("login_one_key_btn_bg")
                .setLogBtnOffsetY_B(DisplayUtil.px2dp(mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_196)))
                .setLogBtnHeight(56)
                .setLogBtnWidth(DisplayUtil.px2dp(DisplayUtil.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_76)))
                .setLogBtnTextSize(18)
                .setScreenOrientation(orientation)
                .create());


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
