// Stand-in for AMap's WeatherSearch (com.amap.api:search): live weather or the forecast of a city, answered by the
// stand-in server from the weather it holds. The answer reaches the listener on the main thread: the result with code
// 1000, or null with the error code when the server cannot answer (unknown city, no server).
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void searchWeatherAsyn() {
        OnWeatherSearchListener l = listener;
        WeatherSearchQuery q = query;
        boolean live = q.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE;
        AMapServer.background(() -> {
            Object result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                JSONObject w = AMapServer.get("amap/weather", "city", q.getCity(), "type", live ? "live" : "forecast");
                if (live) {
                    result = new LocalWeatherLiveResult(q, new LocalWeatherLive(w.optString("reportTime"),
                            w.optString("weather"), w.optString("temperature"), w.optString("windDirection"),
                            w.optString("windPower"), w.optString("humidity")));
                } else {
                    List<LocalDayWeatherForecast> days = new ArrayList<>();
                    JSONArray casts = w.optJSONArray("casts");
                    for (int i = 0; casts != null && i < casts.length(); i++) {
                        JSONObject d = casts.getJSONObject(i);
                        days.add(new LocalDayWeatherForecast(d.optString("date"), d.optString("dayWeather"),
                                d.optString("nightWeather"), d.optString("dayTemp"), d.optString("nightTemp"),
                                d.optString("dayWindPower"), d.optString("nightWindPower")));
                    }
                    result = LocalWeatherForecastResult.createPagedResult(q,
                            new LocalWeatherForecast(w.optString("city"), w.optString("reportTime"), days));
                }
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            Object r = result;
            int c = code;
            // The listener is the one set when the search started, so a listener set afterwards
            // does not hear this answer.
            if (l == null) return;
            AMapServer.onMain(() -> {
                if (live) l.onWeatherLiveSearched((LocalWeatherLiveResult) r, c);
                else l.onWeatherForecastSearched((LocalWeatherForecastResult) r, c);
            });
        });
    }
}
