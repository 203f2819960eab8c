// Stand-in for AMap's LocalWeatherForecast (com.amap.api:search): the days of a city's forecast, today first.
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private final String city, reportTime;
    private final List<LocalDayWeatherForecast> days;

    public LocalWeatherForecast(String city, String reportTime, List<LocalDayWeatherForecast> days) {
        this.city = city;
        this.reportTime = reportTime;
        this.days = days;
    }

    public String getCity() { return city; }
    public String getReportTime() { return reportTime; }
    public List<LocalDayWeatherForecast> getWeatherForecast() { return days; }
}
