package com.daltelor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Navigation by route path over ARouter: build(path), the extras, then launch(). A fragment route
 * launches into the fragment itself, with the extras as its arguments.
 */
public class RouterUtil {

    public static Builder build(String path) {
        return new Builder(ARouter.getInstance().build(path));
    }

    /** Fills the target's @Autowired fields from its intent extras or arguments. */
    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    /** The provider (service) registered for this interface. */
    public static <T> T load(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public static class Builder {

        private final Postcard postcard;

        Builder(Postcard postcard) {
            this.postcard = postcard;
        }

        public Builder withInt(String key, int value) {
            postcard.withInt(key, value);
            return this;
        }

        public Builder withLong(String key, long value) {
            postcard.withLong(key, value);
            return this;
        }

        public Builder withString(String key, String value) {
            postcard.withString(key, value);
            return this;
        }

        public Builder withBoolean(String key, boolean value) {
            postcard.withBoolean(key, value);
            return this;
        }

        public Builder withSerializable(String key, Serializable value) {
            postcard.withSerializable(key, value);
            return this;
        }

        public Builder withParcelable(String key, Parcelable value) {
            postcard.withParcelable(key, value);
            return this;
        }

        public Builder withFlags(int flags) {
            postcard.withFlags(flags);
            return this;
        }

        /** Skips the interceptors (the login check). */
        public Builder greenChannel() {
            postcard.greenChannel();
            return this;
        }

        public Object launch() {
            return postcard.navigation();
        }

        public Object launch(Context context) {
            return postcard.navigation(context);
        }

        public void launch(Activity activity, int requestCode) {
            postcard.navigation(activity, requestCode);
        }
    }
}
