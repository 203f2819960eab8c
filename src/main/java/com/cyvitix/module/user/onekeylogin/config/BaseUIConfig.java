package com.cyvitix.module.user.onekeylogin.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * What every one-key login page configuration holds: the screen it runs on and the SDK's helper.
 */
public abstract class BaseUIConfig {
    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /** Sets the auth page's layout and options on the helper. */
    public abstract void configAuthPage();

    public void onResume() {
    }
}
