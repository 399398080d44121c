package com.velnevia.talks.bean;

/**
 * A district in the city picker; the located one is checked and offers "again".
 */
public class PopupCityBean {
    private String city;
    private boolean check;
    private boolean area;

    /**
     * located sets both check and area, so the located district starts checked and offers "again".
     */
    public PopupCityBean(String city, boolean located) {
        this.city = city;
        this.check = located;
        this.area = located;
    }

    public String getCity() {
        return city;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only check changes later. area stays as it was built.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isArea() {
        return area;
    }
}
