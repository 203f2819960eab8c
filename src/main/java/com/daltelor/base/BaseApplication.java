package com.daltelor.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.entity.WeatherBean;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.utils.ApplicationUtils;
import com.daltelor.utils.MeetTaskTimerUtils;
import com.daltelor.utils.PreferencesUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;

/**
 * The app: sets up MMKV, FileDownloader, Realm and the router, and holds the state screens share (location, weather,
 * the meet-task countdown, the last touch point, the account flags).
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /** The platform components the app switches on and off, named so this base needs none of their classes. */
    private static final String LOCATION_SERVICE = "com.daltelor.service.LocationService";
    private static final String SMS_RECEIVER = "com.daltelor.receiver.SMSBroadcastReceiver";

    /** The last touch point, where pop-ups open. */
    private int x;
    private int y;

    /** Where the phone was last located (set by the location code), and the weather there. */
    private MapSaveBean location;
    private WeatherBean weather;
    private WeatherBean mWeatherTomorrow;

    /** The countdown of a running meet task. */
    private MeetTaskTimerUtils meetTaskTimerUtils;

    private boolean isAccountDisabled;
    private boolean isKickedOffTheLine;
    private boolean haveNewVersion;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationUtils.getInstance().init(this);
        MMKV.initialize(this);
        FileDownloader.setup(this);
        Realm.init(this);
        ARouter.init(this);
        if (PreferencesUtils.getBoolean(this, "is_login_rule", false)) {
            initIsLoginRule();
        }
    }

    /**
     * Starts what may only start once the user has accepted the privacy agreement (TokenManager.isLoginRule):
     * the IM, through the message module's service.
     */
    public void initIsLoginRule() {
        IChatModuleService chat = ARouter.getInstance().navigation(IChatModuleService.class);
        if (chat != null) {
            chat.init(this);
        }
    }

    /**
     * Whether the one-key (carrier) login can be used on this device.
     */
    public boolean isSdkAvailable() {
        return PhoneNumberAuthHelper.getInstance(this, null).checkEnvAvailable();
    }

    /**
     * The logged-in user's own database (fate_data<uid>.realm).
     */
    public Realm getRealm() {
        int uid = PreferencesUtils.getInt(this, "login_uid");
        return Realm.getInstance(RealmHelper.getInstance(uid == -1 ? 0 : uid).getRealmConfiguration());
    }

    /** Locates the phone in the background while a meet task runs. */
    public void startLocationService() {
        Intent intent = new Intent().setClassName(this, LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    public void stopLocationService() {
        stopService(new Intent().setClassName(this, LOCATION_SERVICE));
    }

    /** Incoming SMS go to the watch while one is connected: the manifest's SMS receiver is switched on. */
    public void registerSmsListener() {
        setSmsReceiverEnabled(true);
    }

    public void unregisterSmsListener() {
        setSmsReceiverEnabled(false);
    }

    private void setSmsReceiverEnabled(boolean enabled) {
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, SMS_RECEIVER),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public MapSaveBean getLocation() {
        return location;
    }

    public void setLocation(MapSaveBean location) {
        this.location = location;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public void setmWeatherTomorrow(WeatherBean weatherTomorrow) {
        mWeatherTomorrow = weatherTomorrow;
    }

    public MeetTaskTimerUtils getMeetTaskTimerUtils() {
        return meetTaskTimerUtils;
    }

    public void setMeetTaskTimerUtils(MeetTaskTimerUtils meetTaskTimerUtils) {
        this.meetTaskTimerUtils = meetTaskTimerUtils;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isAccountDisabled() {
        return isAccountDisabled;
    }

    public void setAccountDisabled(boolean accountDisabled) {
        isAccountDisabled = accountDisabled;
    }

    public boolean isKickedOffTheLine() {
        return isKickedOffTheLine;
    }

    public void setKickedOffTheLine(boolean kickedOffTheLine) {
        isKickedOffTheLine = kickedOffTheLine;
    }

    public void setHaveNewVersion(boolean haveNewVersion) {
        this.haveNewVersion = haveNewVersion;
    }
}
