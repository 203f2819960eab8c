package com.daltelor.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.entity.WeatherBean;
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
    }

    /**
     * Starts what may only start once the user has accepted the privacy agreement.
     */
    public void initIsLoginRule() {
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
