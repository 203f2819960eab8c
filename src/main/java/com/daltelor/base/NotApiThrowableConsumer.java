/*
 * Handles RxJava errors like the default consumer for HTTP, routing, malformed JSON, timeout and
 * connection failures, but for any other throwable shows its own message as a toast unless it is
 * empty or matches one of three account-related resource strings.
 */
package com.daltelor.base;

import android.text.TextUtils;

import com.google.gson.stream.MalformedJsonException;
import com.daltelor.R;
import com.daltelor.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 异常处理(账号禁用、异地登录等消息不提示)
 */
public class NotApiThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.http_server_error));
        } else if (throwable instanceof NoRouteToHostException || throwable instanceof MalformedJsonException) {//与主机无法通信
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.current_net_unable));
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.http_connect_timeout));
        } else if (throwable instanceof ConnectException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.cannot_connet_net));
        } else {
            // The message is shown only if it is non-empty, does not start with the
            // account-disabled text, and is not exactly equal to the login-disabled or other-login
            // text; so extra text after the account-disabled prefix is still suppressed, while
            // extra text after the login-disabled text is shown.
            if(!TextUtils.isEmpty(throwable.getMessage()) && !throwable.getMessage().startsWith(BaseApplication.getInstance().getString(R.string.account_disable_content))
                                && !throwable.getMessage().equals(BaseApplication.getInstance().getString(R.string.login_disable))
                                && !throwable.getMessage().equals(BaseApplication.getInstance().getString(R.string.account_at_other_login))){
                ToastUtils.showDefaultToast(throwable.getMessage());
            }
        }
    }
}
