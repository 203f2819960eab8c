package com.daltelor.http;

import android.content.Context;
import android.text.TextUtils;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.http.exception.ServerException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求回调: _onNext gets the payload, _onError a message for the user. The message follows the
 * error consumers of com.daltelor.base: a fixed text for each network failure, the server's own
 * message otherwise, and an empty one for a disabled or kicked-off account (the login screen
 * tells the user about those).
 */
public abstract class RxSubscribe<T> implements Observer<T> {
    protected Context mContext;

    public RxSubscribe(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        _onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    private String errorMessage(Throwable e) {
        Context context = BaseApplication.getInstance();
        if (e instanceof HttpException) {
            return context.getString(R.string.http_server_error);
        } else if (e instanceof NoRouteToHostException || e instanceof MalformedJsonException) {
            return context.getString(R.string.current_net_unable);
        } else if (e instanceof SocketTimeoutException) {
            return context.getString(R.string.http_connect_timeout);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return context.getString(R.string.cannot_connet_net);
        } else if (e instanceof ServerException) {
            int code = ((ServerException) e).getBaseBean().getCode();
            if (code == RxHelper.CODE_ACCOUNT_DISABLED || code == RxHelper.CODE_KICKED_OFF) {
                return "";
            }
        }
        return TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
