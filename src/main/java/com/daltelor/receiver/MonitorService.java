/*
 * Keeps a started service running in the foreground: on API 26 and above, onCreate creates a
 * low-importance notification channel, builds an ongoing low-priority notification on it and
 * promotes the service with startForeground, and onDestroy removes that notification.
 */
package com.daltelor.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.daltelor.R;
import com.daltelor.utils.KLog;

public class MonitorService extends Service {
    private static String notificationId = "com.appdemo.notification1";
    private static String notificationName = "示例应用";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null rejects binding, so clients can only start the service.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return Service.START_STICKY;
    }

    private Notification getNotification() {
        // Stays empty below API 26, where channels do not exist and NotificationCompat ignores the
        // channel id.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= 26) {
            KLog.a("MonitorService", "createNotificationChannel");
            channelId = createNotificationChannel(notificationId, notificationName);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE);

        return builder.build();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        KLog.a("MonitorService", "createNotificationChannel+++++++++++++++");
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(Color.BLUE);// 通道的颜色
        notificationChannel.enableLights(false);   //关闭通知灯
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not duplicate it, so repeating this on
        // each onCreate leaves a single channel.
        manager.createNotificationChannel(notificationChannel);
        return channelId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            KLog.a("MonitorService", "onCreate");
            // The notification id must be non-zero for startForeground; this notification stays
            // shown while the service runs in the foreground.
            startForeground(99999, getNotification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }
}
