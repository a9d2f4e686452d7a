/*
 * Serializable data holder for one day's weather: date, position, weather text and image, highest
 * and lowest temperature, and a jump URL. All fields are strings and null by default.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class TheDayWeatherEntity implements Serializable {
    private String date;
    /**
     * Temperatures are kept as text, so they must be parsed before any comparison.
     */
    private String highest_temperature;
    private String jump_url;
    private String lowest_temperature;
    private String position;
    private String weather;
    private String weather_img;

    public String getDate() {
        return date;
    }

    public String getHighest_temperature() {
        return highest_temperature;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLowest_temperature() {
        return lowest_temperature;
    }

    /**
     * position has a getter but no setter, so it is set only by field binding.
     */
    public String getPosition() {
        return position;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeather_img() {
        return weather_img;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHighest_temperature(String highest_temperature) {
        this.highest_temperature = highest_temperature;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLowest_temperature(String lowest_temperature) {
        this.lowest_temperature = lowest_temperature;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeather_img(String weather_img) {
        this.weather_img = weather_img;
    }
}
