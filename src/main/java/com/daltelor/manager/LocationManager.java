/*
 * Gets a single device location through the AMap SDK, saves it on BaseApplication, then looks up
 * weather for the saved city and pushes it to the connected device through DeviceOrder.
 * startLocation asks for location permissions and builds a fresh client. That client's listener
 * stores a MapSaveBean and hands the raw location to the caller's consumer. getWeather starts a
 * forecast query and a live query for that city, and their two callbacks fill one shared
 * WeatherBean on BaseApplication. Today's packet goes out from whichever callback finds the
 * other's fields already filled, and the static timestamps time, time2 and time3 limit the three
 * day packets to one each per two hours.
 */
package com.daltelor.manager;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.entity.WeatherBean;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.KLog;
import com.daltelor.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 定位
 */
public class LocationManager implements WeatherSearch.OnWeatherSearchListener {
    private static LocationManager instance;

    private LocationManager() {
    }

    /**
     * Lazily creates the single instance while holding a lock on the class object on every call,
     * so two threads cannot both see null and build two managers.
     */
    public static LocationManager getInstance() {
        synchronized (LocationManager.class) {
            if (instance == null) {
                instance = new LocationManager();
            }
        }
        return instance;
    }

    /**
     * Consumer set by startLocation and called by the location listener after each successful
     * result; only the next startLocation call replaces it. Whether it is null also decides
     * whether failures show a toast.
     */
    private Consumer<AMapLocation> callBack;

    /**
     * Starts two asynchronous AMap weather queries for the city saved by the last successful
     * location, so a location must be saved before this runs. Results arrive in
     * onWeatherForecastSearched and onWeatherLiveSearched. Nothing runs unless a device is
     * connected, no resource update or game is in progress, and time is still 0, that is before
     * any today packet has been sent in this process.
     */
    public void getWeather() {
        if (DeviceOrder.isConnect && !DeviceOrder.isInResUpdate && DeviceOrder.gameId == 0 && time == 0) {
            KLog.a("上报天气------------------------------%onWeatherLiveSearched");
            //天气预报  查询城市中文或者中文全拼，citycode、adcode
            WeatherSearchQuery mquery = new WeatherSearchQuery(BaseApplication.getInstance().getLocation().getCity(), WeatherSearchQuery.WEATHER_TYPE_FORECAST);
            WeatherSearch mweathersearch = new WeatherSearch(BaseApplication.getInstance());
            mweathersearch.setOnWeatherSearchListener(this);
            mweathersearch.setQuery(mquery);
            mweathersearch.searchWeatherAsyn(); //异步搜索

            //实时天气  查询城市中文或者中文全拼，citycode、adcode
            WeatherSearchQuery mquerylive = new WeatherSearchQuery(BaseApplication.getInstance().getLocation().getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
            // The live query uses its own search object; both searches share this manager as
            // listener, so the two callbacks can arrive in either order.
            WeatherSearch mweatherSearchlive = new WeatherSearch(BaseApplication.getInstance());
            mweatherSearchlive.setOnWeatherSearchListener(this);
            mweatherSearchlive.setQuery(mquerylive);
            mweatherSearchlive.searchWeatherAsyn(); //异步搜索
        }
    }

    /**
     * Millisecond timestamps of the last weather packet for forecast days 0, 1 and 2, where 0
     * means none sent yet; they are static, and getWeather checks time as well.
     */
    public static long time = 0;
    public static long time2 = 0;
    public static long time3 = 0;

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        // Only rCode 1000 is handled; any other value is just logged.
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                KLog.a(weatherlive.getReportTime() + "发布");
                /** 实时天气信息 */
                KLog.a(weatherlive.getWeather());
                KLog.a(weatherlive.getTemperature() + "°");
                KLog.a(weatherlive.getWindDirection() + "风     " + weatherlive.getWindPower() + "级");
                KLog.a("湿度         " + weatherlive.getHumidity() + "%");
                // The live and forecast callbacks share one WeatherBean on BaseApplication, so
                // whichever arrives first creates it and the other adds its own fields.
                if (BaseApplication.getInstance().getWeather() == null) {
                    BaseApplication.getInstance().setWeather(new WeatherBean());
                }
                BaseApplication.getInstance().getWeather().setCurrentTemperature(weatherlive.getTemperature());
                BaseApplication.getInstance().getWeather().setDesc(weatherlive.getWeather());
                BaseApplication.getInstance().getWeather().setHumidity(weatherlive.getHumidity());
                BaseApplication.getInstance().getWeather().setWindPower(weatherlive.getWindPower());
                // Stored as whole seconds since the epoch, e.g. 1,700,000,000,123 ms becomes
                // 1,700,000,000.
                BaseApplication.getInstance().getWeather().setTime((int) (System.currentTimeMillis() / 1000));
                BaseApplication.getInstance().getWeather().setDay(0);
                // Today's packet needs max and min from the forecast as well as the live
                // temperature, so it is sent here only if the forecast callback has already filled
                // max.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getWeather().getMax()) && DeviceOrder.isConnect && !DeviceOrder.isInResUpdate && DeviceOrder.gameId == 0) {
                    KLog.a("上报天气------------------------------%onWeatherLiveSearched");
                    // Two-hour limit shared with the forecast callback: 2 * 60 * 60 * 1000 =
                    // 7,200,000 ms. If time was set 5,400,000 ms ago nothing is sent; after
                    // 7,260,000 ms the packet goes out and time is reset.
                    if (time == 0 || (System.currentTimeMillis() - time) > (2 * 60 * 60 * 1000)) {
                        time = System.currentTimeMillis();
                        // Max, min and current temperature are stored as strings and parsed to
                        // ints for the packet; today's packet carries the live description and
                        // last argument 1.
                        DeviceOrder.sendSubcontract(DeviceProtocolTools.setWeather(Integer.parseInt(BaseApplication.getInstance().getWeather().getMax()), Integer.parseInt(BaseApplication.getInstance().getWeather().getMin()), Integer.parseInt(BaseApplication.getInstance().getWeather().getCurrentTemperature()), weatherlive.getWeather(), 1), 0x8a, "w");
                    }
                }
            } else {
                KLog.a("null");
            }
        } else {
            KLog.a(rCode);
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
        if (rCode == 1000) {
            if (weatherForecastResult != null && weatherForecastResult.getForecastResult() != null) {
                // Rewraps the result through createPagedResult with its own query and forecast;
                // entries are then read by index 0, 1 and 2, so the code expects at least three
                // forecast days.
                LocalWeatherForecastResult weatherforecastresult = LocalWeatherForecastResult.createPagedResult(weatherForecastResult.getWeatherForecastQuery(), weatherForecastResult.getForecastResult());
                KLog.a(weatherforecastresult.getForecastResult().getWeatherForecast().get(0).getNightTemp() + "发布");
                if (BaseApplication.getInstance().getWeather() == null) {
                    BaseApplication.getInstance().setWeather(new WeatherBean());
                }
                // Entry 0 supplies today's range: night temperature as min and day temperature as
                // max.
                BaseApplication.getInstance().getWeather().setMin(weatherforecastresult.getForecastResult().getWeatherForecast().get(0).getNightTemp());
                BaseApplication.getInstance().getWeather().setMax(weatherforecastresult.getForecastResult().getWeatherForecast().get(0).getDayTemp());
                // Mirror of the live callback: today's packet is sent here only if the live
                // temperature is already present. It shares the same time limit, so only one of
                // the two callbacks sends within two hours.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getWeather().getCurrentTemperature()) &&
                        DeviceOrder.isConnect && !DeviceOrder.isInResUpdate && DeviceOrder.gameId == 0) {
                    KLog.a("上报天气------------------------------%onWeatherForecastSearched");
                    if (time == 0 || (System.currentTimeMillis() - time) > (2 * 60 * 60 * 1000)) {
                        time = System.currentTimeMillis();
                        // Unlike the live path, the description sent here is the day weather of
                        // forecast entry 0.
                        DeviceOrder.sendSubcontract(DeviceProtocolTools.setWeather(Integer.parseInt(BaseApplication.getInstance().getWeather().getMax()), Integer.parseInt(BaseApplication.getInstance().getWeather().getMin()), Integer.parseInt(BaseApplication.getInstance().getWeather().getCurrentTemperature()), weatherforecastresult.getForecastResult().getWeatherForecast().get(0).getDayWeather(), 1), 0x8a, "w");
                    }
                }
                // The beans for the next two forecast days are built on every forecast result
                // while the device is ready; only their sending is limited, by time2 and time3
                // separately.
                if (DeviceOrder.isConnect && !DeviceOrder.isInResUpdate && DeviceOrder.gameId == 0) {
                    KLog.a("上报天气------------------------------%onWeatherForecastSearched");
                    WeatherBean weatherBean = new WeatherBean();
                    // Forecast days have no current temperature or humidity, so both are fixed to
                    // "0", and their packets pass 0 as the current temperature.
                    weatherBean.setCurrentTemperature("0");
                    weatherBean.setDesc(weatherforecastresult.getForecastResult().getWeatherForecast().get(1).getDayWeather());
                    weatherBean.setHumidity("0");
                    weatherBean.setDay(1);
                    weatherBean.setWindPower(weatherforecastresult.getForecastResult().getWeatherForecast().get(1).getDayWindPower());
                    // DateFormatUtils parses the forecast date with pattern yyyy-MM-dd, and the
                    // result is divided by 1000 before being stored as the time.
                    weatherBean.setTime((int) (DateFormatUtils.getSecondsFromDate(weatherforecastresult.getForecastResult().getWeatherForecast().get(1).getDate(), "yyyy-MM-dd") / 1000));
                    weatherBean.setMin(weatherforecastresult.getForecastResult().getWeatherForecast().get(1).getNightTemp());
                    weatherBean.setMax(weatherforecastresult.getForecastResult().getWeatherForecast().get(1).getDayTemp());
                    // Only the day-1 bean is kept on BaseApplication; the day-2 bean is used for
                    // its packet and then dropped.
                    BaseApplication.getInstance().setmWeatherTomorrow(weatherBean);
                    // time2 is stamped before the empty-max check, so a result with an empty max
                    // still blocks the next day-1 send for two hours.
                    if (time2 == 0 || (System.currentTimeMillis() - time2) > (2 * 60 * 60 * 1000)) {
                        time2 = System.currentTimeMillis();
                        if (!TextUtils.isEmpty(weatherBean.getMax())) {
                            // Day 1 goes out with last argument 2 and current temperature 0.
                            DeviceOrder.sendSubcontract(DeviceProtocolTools.setWeather(Integer.parseInt(weatherBean.getMax()), Integer.parseInt(weatherBean.getMin()), 0, weatherBean.getDesc(), 2), 0x8a, "w");
                        }
                    }
                    KLog.a("上报天气------------------------------%onWeatherForecastSearched");
                    WeatherBean weatherBean2 = new WeatherBean();
                    weatherBean2.setCurrentTemperature("0");
                    weatherBean2.setDesc(weatherforecastresult.getForecastResult().getWeatherForecast().get(2).getDayWeather());
                    weatherBean2.setHumidity("0");
                    weatherBean2.setDay(2);
                    weatherBean2.setWindPower(weatherforecastresult.getForecastResult().getWeatherForecast().get(2).getDayWindPower());
                    weatherBean2.setTime((int) (DateFormatUtils.getSecondsFromDate(weatherforecastresult.getForecastResult().getWeatherForecast().get(2).getDate(), "yyyy-MM-dd") / 1000));
                    weatherBean2.setMin(weatherforecastresult.getForecastResult().getWeatherForecast().get(2).getNightTemp());
                    weatherBean2.setMax(weatherforecastresult.getForecastResult().getWeatherForecast().get(2).getDayTemp());
                    if (time3 == 0 || (System.currentTimeMillis() - time3) > (2 * 60 * 60 * 1000)) {
                        time3 = System.currentTimeMillis();
                        if (!TextUtils.isEmpty(weatherBean2.getMax())) {
                            // Day 2 goes out with last argument 3 and current temperature 0.
                            DeviceOrder.sendSubcontract(DeviceProtocolTools.setWeather(Integer.parseInt(weatherBean2.getMax()), Integer.parseInt(weatherBean2.getMin()), 0, weatherBean2.getDesc(), 3), 0x8a, "w");
                        }
                    }
                }
            } else
                KLog.a("null");
        } else {
            KLog.a(rCode);
        }
    }

    /**
     * Client from the latest permitted startLocation; each new permitted call stops and destroys
     * it before replacing it.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * context must be a FragmentActivity, because RxPermissions is built on it through a cast. The
     * callback is stored before the permission request, so it is replaced even if permission is
     * then denied.
     */
    public void startLocation(Context context, Consumer<AMapLocation> callBack) {
        this.callBack = callBack;
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE).subscribe(aBoolean -> {
            // aBoolean is true only when all three permissions are granted; a denial shows a toast
            // and leaves any existing client running.
            if (aBoolean) {
                //初始化定位
                if (mLocationClient != null) {
                    // Stopping and destroying the previous client first keeps a single client
                    // attached to the listener, so repeated calls do not deliver results twice.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
                // The application context is passed, so the client is not tied to the activity
                // given as context.
                mLocationClient = new AMapLocationClient(context.getApplicationContext());
                //设置定位回调监听
                mLocationClient.setLocationListener(mLocationListener);
                //声明AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //单次定位
                mLocationOption.setOnceLocation(true);
                mLocationOption.setInterval(2000);
                mLocationOption.setOnceLocationLatest(true);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();//启动定位
            } else {
                ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.please_open_location_permission));
            }
        });
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location and a non-zero error code are both failures: a toast is shown only
            // when a caller has registered a callback, and the error is logged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    MapSaveBean mapNative = new MapSaveBean();
                    mapNative.setLongitude(amapLocation.getLongitude());//获取经度
                    mapNative.setLatitude(amapLocation.getLatitude());//获取纬度
                    mapNative.setPoiName(amapLocation.getPoiName());//得到定位当地的兴趣点
                    mapNative.setAddress(amapLocation.getAddress());//获取详细地址
                    mapNative.setCity(amapLocation.getCity());//城市
                    mapNative.setProvince(amapLocation.getProvince());//省
                    mapNative.setArea(amapLocation.getDistrict());//城区
                    mapNative.setAreaCode(amapLocation.getAdCode());//区域码

                    // The location is saved on BaseApplication before the callback runs, so a
                    // callback that calls getWeather already sees the new city.
                    BaseApplication.getInstance().setLocation(mapNative);
                    if (callBack != null) {
                        // Exceptions thrown by the consumer are caught and printed so they do not
                        // escape the listener.
                        try {
                            callBack.accept(amapLocation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (callBack != null) {
                        try {
                            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.location_fail));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //定位失败
                    KLog.i("amapLocation has exception errorCode:" + amapLocation.getErrorCode());
                }
            } else {
                if (callBack != null) {
                    try {
                        ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.location_fail));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                KLog.i("amapLocation is null!");
            }
        }
    };


}
