/*
 * Serializable holder of one day's weather, with day and time as ints and the six readings (max,
 * min, description, humidity, wind power, current temperature) as strings, so units or symbols
 * stay in the text as given.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 天气 */
public class WeatherBean implements Serializable {
    /**
     * Strings, not numbers, so nothing here compares or converts temperatures; a caller that needs
     * a number must parse them itself.
     */
    private String max;
    private String min;
    private String desc;
    private int day;  // 0 today, 1 tomorrow, 2 the day after
    /**
     * An int of seconds tops out at 2147483647, about 68 years.
     */
    private int time;  // seconds
    private String humidity;
    private String windPower;
    private String currentTemperature;

    public String getMax() { return max; }
    public void setMax(String max) { this.max = max; }
    public String getMin() { return min; }
    public void setMin(String min) { this.min = min; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public String getHumidity() { return humidity; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
    public String getWindPower() { return windPower; }
    public void setWindPower(String windPower) { this.windPower = windPower; }
    public String getCurrentTemperature() { return currentTemperature; }
    public void setCurrentTemperature(String currentTemperature) { this.currentTemperature = currentTemperature; }
}
