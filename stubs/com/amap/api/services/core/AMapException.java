// Stands in for AMap's search AMapException (a geocoding server, not rebuilt): search result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The geocoder found nothing for the query, or failed. */
    public static final int CODE_AMAP_NOT_FOUND = 1901;
}
