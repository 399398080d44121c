/*
 * Collects the parts of one located position through setters; of the place fields, only city can
 * be read back, through getCity.
 */
package com.velnevia.talks.bean;

/**
 * The last located position.
 */
public class LocationModel {
    /**
     * Both coordinates are 0.0 until set, which cannot be told apart from a real position at 0.0.
     */
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String street;
    private String address;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
