package com.daltelor.http;

import android.content.Intent;
import android.text.TextUtils;

import com.daltelor.base.BaseApplication;
import com.daltelor.entity.BaseBean;
import com.daltelor.http.exception.ServerException;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.RouterUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求结果处理
 */
public class RxHelper {
    /** 账号已禁用 */
    public static final int CODE_ACCOUNT_DISABLED = 20001;
    /** 账号已在其他设备登录 (the token is no longer valid) */
    public static final int CODE_KICKED_OFF = 20002;

    /**
     * Runs the request off the main thread and hands its payload to the main thread. A reply
     * whose code is not BaseBean.SUCCESS becomes a ServerException carrying the whole reply; a
     * success without a payload reaches onError as a NullPointerException. A disabled or
     * kicked-off account also sets the flag the login screen reads and, when a user was logged
     * in, clears the login and opens the login screen.
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> handleResult() {
        return upstream -> upstream
                .flatMap(bean -> bean.isSuccess()
                        ? Observable.just(bean.getData())
                        : Observable.<T>error(new ServerException(bean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(RxHelper::checkAccount);
    }

    /**
     * Ends the stream quietly on an error, so a click stream that starts requests keeps running.
     */
    public static <T> ObservableTransformer<T, T> errorEmpty() {
        return upstream -> upstream.onErrorResumeNext(Observable.<T>empty());
    }

    private static void checkAccount(Throwable throwable) {
        if (!(throwable instanceof ServerException)) {
            return;
        }
        int code = ((ServerException) throwable).getBaseBean().getCode();
        if (code == CODE_ACCOUNT_DISABLED) {
            BaseApplication.getInstance().setAccountDisabled(true);
        } else if (code == CODE_KICKED_OFF) {
            BaseApplication.getInstance().setKickedOffTheLine(true);
        } else {
            return;
        }
        if (!TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
            TokenManager.getInstance().clearLoginData();
            RouterUtil.build("/user/login/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .greenChannel()
                    .launch();
        }
    }
}
