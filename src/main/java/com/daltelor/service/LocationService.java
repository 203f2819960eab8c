/*
 * Runs as a started service that asks the AMap client for continuous high-accuracy location fixes
 * and publishes each good fix. onCreate puts the service in the foreground on API 26 and above,
 * starts a looper thread and builds the client with a 60-second interval. onStartCommand then
 * applies those options and starts locating, but only if the account service reports a login. Each
 * successful callback stores a MapSaveBean on BaseApplication and, when a login user exists,
 * passes the coordinates and formatted time to upDatePosition. onDestroy stops and releases the
 * client and quits the looper thread.
 */
package com.daltelor.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lib_base.ServiceFactory;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.utils.KLog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 位置采集上报服务启动
 */
public class LocationService extends Service {

    private final static String TAG="LocationService";
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Channel id used only on API 26 and above; createNotificationChannel returns it unchanged for
     * the notification builder.
     */
    private static String notificationId = "com.brinotor.notification2";
    private static String notificationName = "示例应用";
    /**
     * Assigned in onCreate, so it is null before then; onDestroy checks for that.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Assigned on netThread after it starts, not on the main thread, so it can still be null just
     * after onCreate returns; onDestroy guards for this.
     */
    Handler netHandler=null;

    /**
     * Looper.loop() blocks until the looper quits, so this thread stays alive until onDestroy. A
     * Thread can only be started once, and onCreate starts it once per service instance.
     */
    Thread netThread=new Thread(){
        @SuppressLint("HandlerLeak")
        @Override
        public void run() {
            //启动消息循环
            Looper.prepare();
            // Bound to this thread's looper, which lets onDestroy reach and quit that looper
            // through netHandler.getLooper().
            netHandler=new Handler(Looper.myLooper());
            Looper.loop();
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through
        // onStartCommand.
        return null;
    }

    //创建通知栏
    private Notification getNotification() {
        // Below API 26 the channel stays an empty string; notification channels do not exist on
        // those versions.
        String channel = "";
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            KLog.a("MonitorService", "createNotificationChannel");
            channel = createNotificationChannel(notificationId, notificationName);
        }
        Notification notification = new NotificationCompat.Builder(this, channel)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        return notification;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName){
        KLog.a("MonitorService", "createNotificationChannel+++++++++++++++");
        // Re-creating a channel with an id that already exists does not add a second channel, so
        // running this on every onCreate is harmless.
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setLightColor(Color.BLUE);
        chan.enableLights(false);
        chan.setShowBadge(false);
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    //开启service,设置前台进程
    @Override
    public void onCreate() {
        super.onCreate();

        //设置为前台进程
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 startForeground is skipped, so the service runs without a foreground
            // notification there.
            startForeground(999, getNotification());
        }

        KLog.i(TAG,"start LocationService!");
        //启动消息循环线程
        netThread.start();


        mLocationClient = new AMapLocationClient(getApplicationContext());
        // mLocationListener is a field initializer, so it is already built when onCreate runs and
        // is never null here.
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //持续定位，非单次定位
        mLocationOption.setOnceLocation(false);

        // 1000*60 = 60000 ms, so continuous mode delivers about one fix per minute.
        mLocationOption.setInterval(1000*60);

        mLocationOption.setOnceLocationLatest(false);
    }

    //onStartCommand，调用StartService()方法的入口
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.i(TAG,"StartCommand LocationService!");
        int version = Build.VERSION.SDK_INT;

        // Login is read each time a start command arrives; with START_STICKY the system may
        // restart the service and call this again, which re-checks login before locating.
        if(ServiceFactory.getInstance().getAccountService().isLogin())
            getPosition();
        return START_STICKY;
    }
    public void getPosition() {
        // The options are applied here rather than in onCreate, so each locating start uses
        // whatever mLocationOption holds at that moment.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    //定位回调接口
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null fix is only logged; the stored location and the upload are left untouched.
            if (null == amapLocation) {
                KLog.i(TAG, "amapLocation is null!");
            } else {
                // Any non-zero error code drops the fix before BaseApplication is updated, so the
                // last good location stays in place.
                if (amapLocation.getErrorCode() != 0) {
                    KLog.i(TAG, "amapLocation has exception errorCode:" + amapLocation.getErrorCode());
                    return;
                }


                MapSaveBean bean = new MapSaveBean();
                bean.setLongitude(amapLocation.getLongitude());
                bean.setLatitude(amapLocation.getLatitude());
                bean.setPoiName(amapLocation.getPoiName());
                bean.setAddress(amapLocation.getAddress());
                bean.setCity(amapLocation.getCity());
                bean.setCityCode(amapLocation.getCityCode());
                bean.setProvince(amapLocation.getProvince());
                bean.setArea(amapLocation.getDistrict());
                bean.setAreaCode(amapLocation.getAdCode());
                // Overwritten on each good fix, so BaseApplication always holds the most recent
                // one.
                BaseApplication.getInstance().setLocation(bean);

                Double longitude = amapLocation.getLongitude();
                Double latitude = amapLocation.getLatitude();

                // amapLocation.getTime() is in epoch milliseconds and is formatted in the device's
                // default time zone as year-month-day hour:minute:second.
                SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String timestr = TIME.format(new Date(amapLocation.getTime()));
                KLog.i(TAG, "longitude,latitude:" + longitude + "," + latitude);
                KLog.i(TAG, "time:" + timestr);

                Message msg = new Message();
                Bundle data = new Bundle();
                data.putDouble("longitude", longitude);
                data.putDouble("latitude", latitude);
                data.putString("timestr", timestr);
                data.putString("address",amapLocation.getPoiName());
                msg.setData(data);

                //马上上报位置
                if (ServiceFactory.getInstance().getAccountService().getLoginUser() != null) {//是否登陆


                    // longitude + "" uses Double's string form, so 116.397 becomes "116.397"; the
                    // same formatted time is passed as both timestr and timestamp.
                    upDatePosition(longitude + "", latitude + "", timestr, timestr,
                            amapLocation.getPoiName()/*地址*/, amapLocation.getProvince(), amapLocation.getCity(), amapLocation.getDistrict());
                }

                msg.what = 1;
            }
        }

    };




    /**
     * 获取mac号
     */
    private String getMac() {
        String macSerial = null;
        String str = "";
        try {
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return macSerial;
    }




    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            // Updates are stopped first, then the client is released.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (netHandler != null) {
            // Quitting the looper lets Looper.loop() return, so netThread's run method ends.
            netHandler.getLooper().quit();
        }
        super.onDestroy();
    }

    public void upDatePosition(String longitude, String latitude, String timestr, String timestamp, String address,String province, String city, String area) {

    }


}
