/*
 * Wraps the current weather under data; getData returns null if absent.
 */
package com.velnevia.talks.bean;

/**
 * Reply with the weather.
 */
public class WeatherBean {
    private int code;
    private String message;
    private WeatherInfoBean data;

    public WeatherInfoBean getData() {
        return data;
    }
}
