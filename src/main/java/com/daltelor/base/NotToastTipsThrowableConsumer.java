/*
 * Consumes RxJava errors without any toast: it prints the stack trace and logs a non-empty message
 * through KLog.
 */
package com.daltelor.base;

import android.text.TextUtils;

import com.daltelor.utils.KLog;

import io.reactivex.functions.Consumer;

public class NotToastTipsThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        //只记录错误消息，不弹出提示
        if(!TextUtils.isEmpty(throwable.getMessage()))
            KLog.a(throwable.getMessage());
    }
}
