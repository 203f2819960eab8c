package com.daltelor.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.RouterUtil;

/**
 * Every route but the green-channel ones (the start and the login screens) needs a login: without one the
 * navigation stops and the login screen opens instead.
 */
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TokenManager.getInstance().getLogin() != null) {
            callback.onContinue(postcard);
            return;
        }
        callback.onInterrupt(new IllegalStateException("Not logged in: " + postcard.getPath()));
        RouterUtil.build("/user/login/activity").greenChannel().launch();
    }
}
