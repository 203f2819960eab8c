// Stand-in for uCrop's UCrop (com.github.yalantis:ucrop, not served): builds the intent of a crop screen (the
// target activity given, else UCropActivity) with the source and destination pictures and the aspect ratio, and
// starts it for REQUEST_CROP.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String PACKAGE = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = PACKAGE + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = PACKAGE + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = PACKAGE + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PACKAGE + ".AspectRatioY";
    public static final String EXTRA_TYPE = PACKAGE + ".Type";

    private final Bundle options = new Bundle();
    private Class<? extends Activity> targetActivity = UCropActivity.class;

    private UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** With the caller's type tag, handed on to the crop screen. */
    public static UCrop of(Uri source, Uri destination, int type) {
        UCrop crop = new UCrop(source, destination);
        crop.options.putInt(EXTRA_TYPE, type);
        return crop;
    }

    public UCrop withTargetActivity(Class<? extends Activity> activity) {
        targetActivity = activity;
        return this;
    }

    public UCrop useSourceImageAspectRatio() {
        options.putFloat(EXTRA_ASPECT_RATIO_X, 0);
        options.putFloat(EXTRA_ASPECT_RATIO_Y, 0);
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        options.putFloat(EXTRA_ASPECT_RATIO_X, x);
        options.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, targetActivity).putExtras(options);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Further crop settings. */
    public static class Options {
        public static final String EXTRA_FREE_STYLE_CROP = PACKAGE + ".FreeStyleCrop";
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }
    }
}
