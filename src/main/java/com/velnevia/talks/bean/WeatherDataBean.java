package com.velnevia.talks.bean;

/**
 * The weather now: icon url and the felt temperature.
 */
public class WeatherDataBean {
    private String icon;
    /**
     * Text, not a number; parse it before doing arithmetic on it.
     */
    private String realFeel;

    public String getIcon() {
        return icon;
    }

    public String getRealFeel() {
        return realFeel;
    }
}
