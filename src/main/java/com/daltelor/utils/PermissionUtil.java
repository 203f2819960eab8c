/*
 * Collects static helpers for Android runtime permissions. Some check grant state: the plain
 * permission result, the app-op mode for the same permission, or a trial audio recording. Others
 * ask for permissions, either directly through Activity.requestPermissions or by first showing a
 * two-button explanation dialog and then requesting through RxPermissions, reporting the outcome
 * to a Consumer<Boolean>. The rest open settings screens: a vendor security app found through
 * launch-intent probing or a manufacturer check, with the standard application-details page as the
 * fallback. The class keeps no state except the public request-code fields.
 */
package com.daltelor.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelor.base.BaseApplication;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 权限工具类
 */

public class PermissionUtil {

    /**
     * Six consecutive values, 4097 to 4102, one per permission group, so a result callback can
     * tell the groups apart by request code.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 4097;
    public static final int REQUEST_PERMISSION_RECORD_AUDIO = 4098;
    public static final int REQUEST_PERMISSION_CONNECT = 4099;
    public static final int REQUEST_PERMISSION_RECEIVE = 4100;
    public static final int REQUEST_PERMISSION_LOCATION = 4101;
    public static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 4102;

    /**
     * Holds the same two permissions that canLive checks, camera and microphone.
     */
    public static final String PERMISSION_LIVES[]
            = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    /**
     * Passed to every startActivityForResult call in this class, so onActivityResult can recognise
     * a return from a settings screen by this code. It is not final, so any caller can reassign
     * it.
     */
    public static int PERMISSION_REQUEST_CODE = 311;

    /**
     * 检查权限
     *
     * @return true - 有对应的权限
     * false - 缺失对应的权限
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        // Only PERMISSION_GRANTED counts; a denied result leaves result at false.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            result = true;
        }
        return result;
    }

    /**
     * 厂商权限设置界面的跳转
     *
     * @param activity
     */

    public static void getAppDetailSettingIntent(Activity activity) {
        /**
         * vivo
         */
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, so each vendor block below acts as a presence test for that vendor's
        // security app.
        if (intent != null) {
            // Starts the security app's own launcher intent and returns, so none of the later
            // checks run.
            activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            return;
        }

        /**
         * 小米
         */

        Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
        if (intent2 != null) {
            // Two attempts are made, each with a different editor class name. If both throw, the
            // generic application-details page opens instead.
            try {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", "com.daltelor");
                activity.startActivityForResult(intent2, PERMISSION_REQUEST_CODE);
            } catch (Exception e) {
                try {
                    intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", "com.daltelor");
                    activity.startActivityForResult(intent2, PERMISSION_REQUEST_CODE);
                } catch (Exception ex) {
                    // Reached only when the second attempt also throws.
                    PermissionUtil.getSystemAppDetailSettingIntent(activity);
                }
            }

        }

        /**
         * sony
         */

        Intent intent3 = activity.getPackageManager().getLaunchIntentForPackage("com.sonymobile.cta");

        // ctaIntent names this app's package and an explicit component. The call below starts
        // intent3, the launcher intent of the detected package.
        if (intent3 != null) {
            Intent ctaIntent = new Intent();
            ctaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctaIntent.putExtra("packageName", "com.daltelor");
            ComponentName comp = new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity");
            ctaIntent.setComponent(comp);
            activity.startActivityForResult(intent3, PERMISSION_REQUEST_CODE);
        }

        /**
         * oppo
         */

        Intent intent4 = activity.getPackageManager().getLaunchIntentForPackage("com.color.safecenter");
        // Starting the activity is followed by a return, so the manufacturer check and the
        // remaining vendor probes are skipped.
        if (intent4 != null) {
            Intent safeCenterIntent = new Intent();
            safeCenterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeCenterIntent.putExtra("packageName", "com.daltelor");
            ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
            safeCenterIntent.setComponent(comp);
            activity.startActivityForResult(intent4, PERMISSION_REQUEST_CODE);
            return;
        }

        // Compares Build.MANUFACTURER with an exact, case-sensitive literal. Calling equals on the
        // literal means a null MANUFACTURER yields false instead of throwing.
        if ("Meizu".equals(Build.MANUFACTURER)) {
            Intent safeIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            safeIntent.addCategory(Intent.CATEGORY_DEFAULT);
            safeIntent.putExtra("packageName", "com.daltelor");
            try {
                // A failed start, such as ActivityNotFoundException when no activity handles the
                // action, falls back to the standard details page.
                activity.startActivityForResult(safeIntent, PERMISSION_REQUEST_CODE);
            } catch (Exception ex) {
                ex.printStackTrace();
                PermissionUtil.getSystemAppDetailSettingIntent(activity);
            }
            // Returns on both paths, so the remaining vendor probes never run on a matching
            // manufacturer.
            return;
        }
        /**
         * 华为
         */
        Intent intent5 = activity.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager");
        // The launcher intent of the detected package is the one started. Any exception from the
        // start falls back to the generic details page, and the branch then returns.
        if (intent5 != null) {
            try {
                Intent managerIntent = new Intent();
                managerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                managerIntent.setComponent(new ComponentName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"));
                activity.startActivityForResult(intent5, PERMISSION_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                PermissionUtil.getSystemAppDetailSettingIntent(activity);
            }
            return;
        }

        /**
         * 乐视
         */

        Intent intent6 = activity.getPackageManager().getLaunchIntentForPackage("com.letv.android.letvsafe");
        // Same shape as the preceding probes: the detected package's launcher intent is started,
        // then the method returns.
        if (intent6 != null) {
            Intent letvIntent = new Intent();
            letvIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            letvIntent.putExtra("packageName", "com.daltelor");
            ComponentName comp = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps");
            letvIntent.setComponent(comp);
            activity.startActivityForResult(intent6, PERMISSION_REQUEST_CODE);
            return;
        }

        /**
         * 360
         */

        Intent intent7 = activity.getPackageManager().getLaunchIntentForPackage("com.qihoo360.mobilesafe");
        // Started without a return; execution continues to the generic details page below.
        if (intent7 != null) {
            Intent mobileSafeIntent = new Intent(Intent.ACTION_MAIN);
            mobileSafeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mobileSafeIntent.putExtra("packageName", "com.daltelor");
            ComponentName comp = new ComponentName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
            mobileSafeIntent.setComponent(comp);
            activity.startActivityForResult(intent7, PERMISSION_REQUEST_CODE);
        }

        // Runs whenever no earlier branch returned, including when no probed package is installed
        // at all.
        PermissionUtil.getSystemAppDetailSettingIntent(activity);
    }

    /**
     * Opens the system's per-app details page for the calling activity's package and requests a
     * result with PERMISSION_REQUEST_CODE.
     */
    private static void getSystemAppDetailSettingIntent(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the documented settings action takes a package: URI. For example, package
        // "x.y" becomes the URI package:x.y.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    activity.getPackageName());
        }
        // Neither start is guarded, so an exception from startActivityForResult propagates to the
        // caller.
        activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }


    /**
     * First tries the vendor security action. If starting it throws, it opens the standard details
     * page instead. Both use the literal package name "com.daltelor", not getPackageName().
     */
    public static void jumpToGrantPermission() {
        Intent safeIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        safeIntent.addCategory(Intent.CATEGORY_DEFAULT);
        safeIntent.putExtra("packageName", "com.daltelor");
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the action; that
            // failure is what sends control into the catch below.
            switchActivity(safeIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", "com.daltelor", null));
            // This second start is outside any try, so if it fails, the exception reaches the
            // caller.
            switchActivity(intent);
        }
    }

    /**
     * Starts the intent from the context returned by Utils.getContext() if there is one, and
     * otherwise from the application instance.
     */
    public static void switchActivity(Intent safeIntent) {
        // The cast requires that the returned context be an Activity or null; any other Context
        // type throws ClassCastException here.
        Activity activity = (Activity) Utils.getContext();
        if (activity == null) {
            // setFlags replaces every flag already on the intent, not only this one.
            safeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决报错Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want
            // Starts the activity from the application-level context.
            BaseApplication.getInstance().startActivity(safeIntent);
        } else {
            activity.startActivity(safeIntent);
        }
    }

    //gps位置是否打开
    public static boolean isOPen(Context context) {
        // Only the GPS provider is queried. A device locating through the network provider alone
        // still yields false.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）  
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        }
        return false;
    }

    //打开gps
    public static void openGPS(Context context){
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            // Wraps the explicit broadcast in a PendingIntent with request code 0 and flags 0,
            // then sends it at once. CanceledException is logged rather than rethrown.
            PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
    //关闭gps
    public static void closeGPS(Context context){
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            // Differs from openGPS only in the flags argument passed to getBroadcast; the intent,
            // category and data are identical.
            PendingIntent.getBroadcast(context, 0, gpsIntent, 1).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }


    /**
     * 检查权限是否授予
     *
     * @param permission 检查的权限
     * @return true 授予
     * false 未授予
     */
    public static boolean permissionIsGranted(Context context, String... permission) {
        // Every listed permission must pass both checks. The first failure returns false, and an
        // empty argument list returns true.
        for (String p : permission) {
            // With a single String argument this call binds to the private single-permission
            // overload, because Java picks non-varargs candidates before varargs ones, so it does
            // not recurse into this method.
            if (!permissionIsGranted(context, p)) {
                return false;
            }
            //检查ops权限
            if (!hasOpsPermission(context, p)) {
                // Stops at the first permission whose op is not allowed.
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限是否授予
     *
     * @param permission 检查的单个权限
     * @return true 授予
     * false 未授予
     */
    private static boolean permissionIsGranted(Context context, String permission) {
        // Returns true only for PERMISSION_GRANTED.
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     *
     * @param activity    请求权限的Activity
     * @param requestCode 权限请求码，用来回调的时候判断
     * @param permission  请求的权限组
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permission) {
        // Activity.requestPermissions exists only from API 23. The user's answer arrives later in
        // the activity's onRequestPermissionsResult, tagged with requestCode.
        activity.requestPermissions(permission, requestCode);
    }

    /**
     * 申请权限（先检查有没有权限，没有权限就申请，有就什么都不做）
     *
     * @param activity    申请权限的Activity
     * @param requestCode 权限请求码
     * @param permission  权限组
     * @return true 有权限
     * false 申请权限
     * @see #requestPermissions(Activity, int, String...)
     * @see #permissionIsGranted(Context, String...)
     */
    public static boolean permissionGrantedAndRequest(Activity activity, int requestCode, String... permission) {
        // Checks runtime grants and app ops together. The request below asks for the whole group,
        // including any members that already pass.
        boolean isGranted = permissionIsGranted(activity, permission);
        if (!isGranted) {
            requestPermissions(activity, requestCode, permission);
        }
        // Returns the state from before the request. False means a request was just launched and
        // its result will arrive asynchronously.
        return isGranted;
    }

    /**
     * 检查ops权限
     *
     * @param context
     * @param permissions
     * @return true 任一权限的ops允许
     * false 全部不允许
     */
    private static boolean hasOpsPermission(Context context, String... permissions) {
        // Unlike permissionIsGranted, this returns true as soon as any one permission's op is
        // MODE_ALLOWED, and false when none is or the list is empty.
        int mode;
        for (String permission : permissions) {
            //获得权限对应的op
            String op = AppOpsManagerCompat.permissionToOp(permission);
            //获得op的模式
            mode = AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName());
            // Only MODE_ALLOWED counts. Any other mode moves on to the next permission.
            if (mode == AppOpsManagerCompat.MODE_ALLOWED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断录音权限
     */
    public static boolean isVoicePermission() {
        // Tests the microphone by really recording, not by reading grant state: 22050 Hz, mono,
        // 16-bit PCM, with the smallest buffer AudioRecord accepts for those settings.
        AudioRecord mAudioRecorder = null;
        try {
            int samplingRate = 22050;
            int format = AudioFormat.ENCODING_PCM_16BIT;
            int channel = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            int minBufferSize = AudioRecord.getMinBufferSize(samplingRate, channel, format);
            mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, samplingRate, channel,
                    format, minBufferSize);
            mAudioRecorder.startRecording();
            // A recorder that stays STOPPED after startRecording is treated as blocked. The
            // finally block still releases it, because the reference is non-null on this path.
            if (mAudioRecorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                // 权限禁止
                return false;
            } else {
                mAudioRecorder.release();
                // Clearing the reference keeps the finally block from releasing the same recorder
                // a second time.
                mAudioRecorder = null;
            }
        } catch (Exception e) {
            // Any failure while creating or starting the recorder counts as no permission.
            return false;
        } finally {
            if (mAudioRecorder != null) {
                mAudioRecorder.release();
            }
        }

        // Reached only when recording actually started.
        return true;
    }


    /*
    检查是否已经授权
     */
    public static boolean isGranted(Activity activity, String permission) {
        // Uses the platform's Activity.checkSelfPermission, available from API 23, instead of the
        // compat helper used elsewhere in this class.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * True only when camera and microphone are both granted; if either is missing the result is
     * false.
     */
    public static boolean canLive(Activity activity) {
        if (!isGranted(activity, Manifest.permission.CAMERA) ||
                !isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否需要检测，防止不停的弹框（部分老版本手机，直接返回true即可）
     */
    public static boolean afterM() {
        // True from API 23, the level at which runtime permission prompts began.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * If storage write access is already granted, callback gets true synchronously and no dialog
     * appears. Otherwise an explanation dialog is shown. Its first click handler requests the
     * permission through RxPermissions and passes the outcome to callback; its second handler
     * reports false without requesting.
     */
    public static void requestWRITE_DIALOG(AppCompatActivity act, Consumer<Boolean> callback) {
        if (isGranted(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                // Exceptions thrown by the caller's callback are printed, not propagated.
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取读写权限", "允许获取读写权限后，你可以在示例应用内正常使用查看和选择图片视频的能力，以及保存图片视频和文件到系统。", "确认", "不允许", false, 0
                    , v -> {
                        // RxPermissions emits a single Boolean here, true only if the user grants
                        // the permission.
                        new RxPermissions(act).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Denial is reported through the same callback as success, so
                                // callers handle both cases in one place.
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Same flow as requestWRITE_DIALOG, for the camera: immediate true when granted, otherwise the
     * dialog, then the RxPermissions request or a false from the second button.
     */
    public static void requestCAMERA(AppCompatActivity act, Consumer<Boolean> callback) {
        if (isGranted(act, Manifest.permission.CAMERA)) {
            try {
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取相机权限", "允许获取相机权限后，你可以用于扫描二维码正常添加好友、连接手表的功能，以及拍摄照片。", "确认", "不允许", false, 0
                    , v -> {
                        // The RxPermissions instance is bound to act, so the request runs in that
                        // activity's context.
                        new RxPermissions(act).request(Manifest.permission.CAMERA).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Requires both coarse and fine location. Having coarse alone gives false.
     */
    public static boolean canLocation(Activity activity) {
        if (!isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same dialog-then-request flow. canLocation decides whether the dialog is needed, so both
     * location permissions must already be held to skip it.
     */
    public static void requestLOCATION(AppCompatActivity act, Consumer<Boolean> callback) {
        if (canLocation(act)) {
            try {
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取定位权限", "允许获取定位权限后，你可以搜索附近示例手表或者示例手环的设备，查找周围用户或者定位自己位置，以及查询天气。", "确认", "不允许", false, 0
                    , v -> {
                        // With two permissions, RxPermissions emits one combined Boolean that is
                        // true only when both are granted.
                        new RxPermissions(act).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * All four phone-related permissions must already be granted to skip the dialog. If even one
     * is missing, the dialog appears and all four are requested again.
     */
    public static void requestPHONECALL(AppCompatActivity act, Consumer<Boolean> callback) {
        if (isGranted(act, Manifest.permission.READ_PHONE_STATE) &&
                isGranted(act, Manifest.permission.PROCESS_OUTGOING_CALLS) &&
                isGranted(act, Manifest.permission.READ_PHONE_NUMBERS) &&
                isGranted(act, Manifest.permission.READ_CONTACTS)) {
            try {
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取通话记录权限", "允许获取通话记录权限后，你可以获得连接中的手表设备电话提醒功能。", "确认", "不允许", false, 0
                    , v -> {
                        // The single Boolean from this request is true only when every one of the
                        // four permissions is granted.
                        new RxPermissions(act).request(Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.PROCESS_OUTGOING_CALLS,
                                Manifest.permission.READ_PHONE_NUMBERS,
                                Manifest.permission.READ_CONTACTS).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Skips the dialog only when both receiving and reading SMS are already granted.
     */
    public static void requestSMS(AppCompatActivity act, Consumer<Boolean> callback) {
        if (isGranted(act, Manifest.permission.RECEIVE_SMS) &&
                isGranted(act, Manifest.permission.READ_SMS)) {
            try {
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取短信权限", "允许获取短信权限后，你可以获得连接中的手表设备短信提醒功能，获取示例app短信验证码。", "确认", "不允许", false, 0
                    , v -> {
                        // One combined result for the two SMS permissions, true only if both are
                        // granted.
                        new RxPermissions(act).request(Manifest.permission.RECEIVE_SMS,
                                Manifest.permission.READ_SMS).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Same flow for the microphone. The grant state comes from isGranted, not from the trial
     * recording in isVoicePermission.
     */
    public static void requestRECORD_AUDIO(AppCompatActivity act, Consumer<Boolean> callback) {
        if (isGranted(act, Manifest.permission.RECORD_AUDIO)) {
            try {
                callback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TwoBtnDialogFragment.getInstance("申请获取麦克风权限", "允许获取麦克风权限后，你可以使用在示例应用中发布音频动态、IM发送语音消息，以及游戏语音聊天。", "确认", "不允许", false, 0
                    , v -> {
                        // A single permission is requested, so the emitted Boolean is that
                        // permission's own result.
                        new RxPermissions(act).request(Manifest.permission.RECORD_AUDIO).subscribe(b -> {
                            if (b) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                callback.accept(false);
                            }
                        });
                    }, v -> {
                        // The second dialog button reports false without ever asking the system
                        // for the permission.
                        try {
                            callback.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show(act.getSupportFragmentManager(), "requestWRITE_EXTERNAL_STORAGE");
        }
    }
}
