/*
 * Carries one weather record: a timestamp, day and night minimum and maximum temperatures, day and
 * night icon, wind speed and wind direction codes, plus a current icon and temperature. An
 * instance can be built empty and filled through setters, or built in one call through the
 * thirteen-argument constructor. Every field is also public. All values pass through unchanged,
 * and toString lists them in field order as one line of text.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyWeatherBean {
    @Override
    public String toString() {
        // Every field is a primitive, so no entry in this text can print as null; an unset value
        // prints as 0.
        return "MyWeatherBean{" +
                "dateTime=" + dateTime +
                ", dayMinTemp=" + dayMinTemp +
                ", dayMaxTemp=" + dayMaxTemp +
                ", nightMinTemp=" + nightMinTemp +
                ", nightMaxTemp=" + nightMaxTemp +
                ", dayIcon=" + dayIcon +
                ", dayWindSpeed=" + dayWindSpeed +
                ", dayWindDirection=" + dayWindDirection +
                ", nightIcon=" + nightIcon +
                ", nightWindSpeed=" + nightWindSpeed +
                ", nightWindDirection=" + nightWindDirection +
                ", currentIcon=" + currentIcon +
                ", currentTemp=" + currentTemp +
                '}';
    }

    /**
     * dateTime is the only long field; all the others are int.
     */
    public long dateTime;
    /**
     * No check ties the minimums to the maximums, so a dayMinTemp above dayMaxTemp is stored as
     * given.
     */
    public int dayMinTemp;
    public int dayMaxTemp;
    public int nightMinTemp;
    public int nightMaxTemp;
    /**
     * Icon and wind-direction fields are int codes that this class never interprets.
     */
    public int dayIcon;
    public int dayWindSpeed;
    public int dayWindDirection;
    public int nightIcon;
    public int nightWindSpeed;
    public int nightWindDirection;
    public int currentIcon;
    public int currentTemp;

    /**
     * The no-argument constructor leaves every field at Java's default of 0, so an unset
     * temperature cannot be told apart from a real reading of 0.
     */
    public MyWeatherBean() {
    }

    /**
     * Argument order matters here. Every parameter after dateTime is an int, so swapping two of
     * them, such as dayMinTemp and dayMaxTemp, compiles without error and stores each value in the
     * other's field.
     */
    public MyWeatherBean(long dateTime, int dayMinTemp, int dayMaxTemp, int nightMinTemp, int nightMaxTemp, int dayIcon, int dayWindSpeed, int dayWindDirection, int nightIcon, int nightWindSpeed, int nightWindDirection, int currentIcon, int currentTemp) {
        this.dateTime = dateTime;
        this.dayMinTemp = dayMinTemp;
        this.dayMaxTemp = dayMaxTemp;
        this.nightMinTemp = nightMinTemp;
        this.nightMaxTemp = nightMaxTemp;
        this.dayIcon = dayIcon;
        this.dayWindSpeed = dayWindSpeed;
        this.dayWindDirection = dayWindDirection;
        this.nightIcon = nightIcon;
        this.nightWindSpeed = nightWindSpeed;
        this.nightWindDirection = nightWindDirection;
        this.currentIcon = currentIcon;
        this.currentTemp = currentTemp;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getDayMinTemp() {
        return dayMinTemp;
    }

    public void setDayMinTemp(int dayMinTemp) {
        this.dayMinTemp = dayMinTemp;
    }

    public int getDayMaxTemp() {
        return dayMaxTemp;
    }

    public void setDayMaxTemp(int dayMaxTemp) {
        this.dayMaxTemp = dayMaxTemp;
    }

    public int getNightMinTemp() {
        return nightMinTemp;
    }

    public void setNightMinTemp(int nightMinTemp) {
        this.nightMinTemp = nightMinTemp;
    }

    public int getNightMaxTemp() {
        return nightMaxTemp;
    }

    public void setNightMaxTemp(int nightMaxTemp) {
        this.nightMaxTemp = nightMaxTemp;
    }

    public int getDayIcon() {
        return dayIcon;
    }

    public void setDayIcon(int dayIcon) {
        this.dayIcon = dayIcon;
    }

    public int getDayWindSpeed() {
        return dayWindSpeed;
    }

    public void setDayWindSpeed(int dayWindSpeed) {
        this.dayWindSpeed = dayWindSpeed;
    }

    public int getDayWindDirection() {
        return dayWindDirection;
    }

    public void setDayWindDirection(int dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    public int getNightIcon() {
        return nightIcon;
    }

    public void setNightIcon(int nightIcon) {
        this.nightIcon = nightIcon;
    }

    public int getNightWindSpeed() {
        return nightWindSpeed;
    }

    public void setNightWindSpeed(int nightWindSpeed) {
        this.nightWindSpeed = nightWindSpeed;
    }

    public int getNightWindDirection() {
        return nightWindDirection;
    }

    public void setNightWindDirection(int nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    public int getCurrentIcon() {
        return currentIcon;
    }

    public void setCurrentIcon(int currentIcon) {
        this.currentIcon = currentIcon;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }
}
