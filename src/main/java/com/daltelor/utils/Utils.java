package com.daltelor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.daltelor.base.AppManager;

import java.io.File;

/**
 * The screen in front, and installing a downloaded update.
 */
public class Utils {

    /** The screen in front (null when none is open). */
    public static Context getContext() {
        return AppManager.getAppManager().currentActivity();
    }

    /** Hands a downloaded APK to the system installer. */
    public static void install(Context context, String apkPath) {
        Uri uri = MainAppFileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
