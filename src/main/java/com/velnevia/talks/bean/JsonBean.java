/*
 * Models a three-level region tree: a province holds cities, and each city holds its district
 * names as plain strings.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * A province of assets/province.json with its cities and districts.
 */
public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;
        /**
         * Stays null, not empty, if never filled.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
