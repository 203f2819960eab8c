/*
 * Handles errors from an RxJava stream by printing the stack trace and, for four kinds of network
 * or HTTP failure, showing a toast with a localized message read from the application's string
 * resources.
 */
package com.daltelor.base;

import com.google.gson.stream.MalformedJsonException;
import com.daltelor.R;
import com.daltelor.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 默认异常处理(会显示提示)
 */
public class CustomApiThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Branches are checked in order and the first match wins; a throwable that matches none of
        // them, such as a plain RuntimeException, is only printed and shows no toast.
        if (throwable instanceof HttpException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.http_server_error));
        } else if (throwable instanceof NoRouteToHostException || throwable instanceof MalformedJsonException) {//与主机无法通信
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.current_net_unable));
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.http_connect_timeout));
        } else if (throwable instanceof ConnectException) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.cannot_connet_net));
        }
    }
}
