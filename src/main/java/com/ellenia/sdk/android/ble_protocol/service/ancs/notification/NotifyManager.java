/*
 * Gathers the permission checks, notification-access checks, settings navigation and package-name
 * classification used around the notification listener. getInstance returns a shared instance that
 * is created on first use and holds no state except TAG. INotificationListenerService calls isSMS
 * and isTelecom to reclassify notifications. The permission and access checks only read the
 * current grants; the settings methods start activities with FLAG_ACTIVITY_NEW_TASK so they can
 * run from a non-activity context.
 */
package com.ellenia.sdk.android.ble_protocol.service.ancs.notification;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ellenia.sdk.android.ble_protocol.service.bean.NotificationMessageBean;

import java.util.Set;

public class NotifyManager {
    public final String TAG = NotifyManager.class.getSimpleName();
    public static NotifyManager manager;

    public static NotifyManager getInstance() {
        if (manager == null)
            manager = new NotifyManager();
        return manager;
    }

    /**
     * True only when every listed permission is granted. On Android O and later,
     * ANSWER_PHONE_CALLS is required along with READ_CONTACTS and READ_CALL_LOG; earlier versions
     * check only the last two.
     */
    public boolean isTelecomContractPermissionEnable(Context c) {
        boolean permissionEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            } else {
                permissionEnabled = true;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            } else {
                permissionEnabled = true;
            }
        }
        return permissionEnabled;
    }

    public boolean isReadContactsPermissionEnable(Context c) {
        boolean permissionEnabled = false;
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
        } else {
            permissionEnabled = true;
        }
        return permissionEnabled;
    }

    public boolean isReadSMSPermissionEnable(Context c) {
        boolean permissionEnabled = false;
        // Both READ_SMS and RECEIVE_SMS must be granted for true.
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(c, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
        } else {
            permissionEnabled = true;
        }
        return permissionEnabled;
    }

    public boolean isNotificationListenerEnabled(Context c, String pkgName) {
        // 判斷該通知服務是否被允許獲得通知權限
        String pkgNameList = Settings.Secure.getString(c.getApplicationContext().getContentResolver(), "enabled_notification_listeners");
        boolean isEnable;
        if (pkgNameList == null)
            isEnable = false;
        else
            isEnable = pkgNameList.contains(pkgName);
        // 判斷此APP是否具備從通知欄抓取通知的權限
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(c.getApplicationContext());
        // Both conditions must hold: pkgName appears in the setting, and this app's own package is
        // in the enabled listener set.
        boolean isHasPermission = packageNames.contains(c.getApplicationContext().getPackageName());
        //這個方法檢查運行時是否可以讀取通知，
        //使用者可能通過設定Menu更改了該權限
        return (isEnable && isHasPermission);
    }

    /**
     * Tries the standard notification-listener settings action first. Only on
     * ActivityNotFoundException does it fall back to an explicit Settings component. Returns false
     * only when the fallback fails too; other exceptions from the first attempt propagate.
     */
    public boolean openNotificationListenSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system app-details screen for this app's own package.
     */
    public void openAppSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Returns true if pkgName contains any entry of the bean's telecom list as a substring.
     */
    public boolean isTelecom(String pkgName) {
        for (String s : NotificationMessageBean.PACKAGE_NAME_TELECOM) {
            if (pkgName.contains(s))
                return true;
        }
        return false;
    }

    /**
     * Same substring test against the SMS package list.
     */
    public boolean isSMS(String pkgName) {
        for (String s : NotificationMessageBean.PACKAGE_NAMES_MSG) {
            if (pkgName.contains(s))
                return true;
        }
        return false;
    }
}
