// Stand-in for AMap's LocalDayWeatherForecast (com.amap.api:search): the forecast of one day (date "yyyy-MM-dd").
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    /**
     * AMap's class also has getWeek and the day and night wind directions, which this stub lacks.
     */
    private final String date, dayWeather, nightWeather, dayTemp, nightTemp, dayWindPower, nightWindPower;

    public LocalDayWeatherForecast(String date, String dayWeather, String nightWeather, String dayTemp,
                                   String nightTemp, String dayWindPower, String nightWindPower) {
        this.date = date;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
        this.dayWindPower = dayWindPower;
        this.nightWindPower = nightWindPower;
    }

    public String getDate() { return date; }
    public String getDayWeather() { return dayWeather; }
    public String getNightWeather() { return nightWeather; }
    public String getDayTemp() { return dayTemp; }
    public String getNightTemp() { return nightTemp; }
    public String getDayWindPower() { return dayWindPower; }
    public String getNightWindPower() { return nightWindPower; }
}
