// Stands in for AMap's AMapLocation (a location device, not rebuilt): a fix with its address.
package com.amap.api.location;

import android.location.Location;

/**
 * errorCode 0 is a fix; 12 means no fix could be had (no permission, or no provider has one).
 */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String country;
    String province;
    String city;
    String district;
    String street;
    String address;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
