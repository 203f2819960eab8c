/*
 * Performs QQ login through the Tencent SDK, with this singleton as the SDK's result listener.
 * qqLogin creates the SDK instance once, stores the caller's consumer, logs out and starts login.
 * onComplete reads token, expiry and openid from the JSON response, stores them on the SDK
 * instance and passes the openid on.
 */
package com.daltelor.manager;

import android.app.Activity;
import android.content.Context;

import com.daltelor.base.BaseApplication;
import com.daltelor.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

/**
 * QQ单例
 */
public class TencentManager implements IUiListener {
    private static TencentManager instance;

    private TencentManager() {
    }

    public static TencentManager getInstance() {
        synchronized (TencentManager.class) {
            if (instance == null) {
                instance = new TencentManager();
            }
        }
        return instance;
    }

    /**
     * Created on the first qqLogin and reused after that.
     */
    public Tencent mTencent;
    private Consumer<String> callBack;

    public void qqLogin(Context context, Consumer<String> callBack) {
        initTencentLogin();
        this.callBack = callBack;
        // Logout runs before the session check, so login is skipped only if the session is still
        // valid after it.
        mTencent.logout(context);
        if (!mTencent.isSessionValid())
        {
            mTencent.login((Activity) context, "get_user_info", this);
        }
    }

    private void initTencentLogin() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance());
        }
    }

    @Override
    public void onComplete(Object object) {
        try {
            // A missing key or an exception from the consumer lands in the catch below and shows
            // the failure toast.
            JSONObject js = new JSONObject(object.toString());
            String accessToken = js.getString("access_token");
            String expires = js.getString("expires_in");
            String openId = js.getString("openid");
            mTencent.setAccessToken(accessToken, expires);
            mTencent.setOpenId(openId);
            // The consumer stays set after use, so a later completed login calls it again.
            if (callBack != null) {
                callBack.accept(openId);
            }
        } catch (Exception e) {
            ToastUtils.showDefaultToast("授权失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        // Error and cancel only show a toast; the consumer is not called.
        ToastUtils.showDefaultToast("授权失败" + ":" + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showDefaultToast("取消授权");
    }


    @Override
    public void onWarning(int i) {

    }
}
