package com.daltelor.utils;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each test starts a new Application in the same JVM, while ARouter keeps its state in statics and
 * initialises once per process. Before each init, that state is dropped (as a new process would have it)
 * so the routes, providers and interceptors are set up again with the new Application.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        setStatic(router, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Shadow.directlyOn(ARouter.class, "init", ReflectionHelpers.ClassParameter.from(Application.class, application));
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
