// Stand-in for AMap's LocalWeatherLive (com.amap.api:search): the weather now in a city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    /**
     * AMap's class also has getProvince, getCity and getAdCode, which this stub lacks.
     */
    private final String reportTime, weather, temperature, windDirection, windPower, humidity;

    public LocalWeatherLive(String reportTime, String weather, String temperature, String windDirection,
                            String windPower, String humidity) {
        this.reportTime = reportTime;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getReportTime() { return reportTime; }
    public String getWeather() { return weather; }
    public String getTemperature() { return temperature; }
    public String getWindDirection() { return windDirection; }
    public String getWindPower() { return windPower; }
    public String getHumidity() { return humidity; }
}
