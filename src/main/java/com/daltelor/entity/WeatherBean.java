package com.daltelor.entity;

import java.io.Serializable;

/** 天气 */
public class WeatherBean implements Serializable {
    private String max;
    private String min;
    private String desc;
    private String day;
    private String time;
    private String humidity;
    private String windPower;
    private String currentTemperature;

    public String getMax() { return max; }
    public void setMax(String max) { this.max = max; }
    public String getMin() { return min; }
    public void setMin(String min) { this.min = min; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getHumidity() { return humidity; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
    public String getWindPower() { return windPower; }
    public void setWindPower(String windPower) { this.windPower = windPower; }
    public String getCurrentTemperature() { return currentTemperature; }
    public void setCurrentTemperature(String currentTemperature) { this.currentTemperature = currentTemperature; }
}
