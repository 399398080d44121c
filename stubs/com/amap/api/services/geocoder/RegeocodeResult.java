// Stands in for AMap's RegeocodeResult (a geocoding server, not rebuilt): the app only names the type in its listener; no reverse search is asked for.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
