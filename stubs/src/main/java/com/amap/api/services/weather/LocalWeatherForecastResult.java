// Stand-in for AMap's LocalWeatherForecastResult (com.amap.api:search): a forecast query with its answer.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherForecast forecast;

    private LocalWeatherForecastResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        this.query = query;
        this.forecast = forecast;
    }

    public static LocalWeatherForecastResult createPagedResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        return new LocalWeatherForecastResult(query, forecast);
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }

    public LocalWeatherForecast getForecastResult() {
        return forecast;
    }
}
