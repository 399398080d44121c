// Stands in for AMap's GeocodeSearch (a geocoding server, not rebuilt): looks places up with Android's Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers on the main thread through the listener set at that time. One Geocoder serves the
 * application (geocoder(Context)); the location stand-in reads addresses from it too.
 */
public class GeocodeSearch {
    private static Geocoder geocoder;
    private static Context geocoderOwner;
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderOwner != app) {
            geocoder = new Geocoder(app);
            geocoderOwner = app;
        }
        return geocoder;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        // The city only goes in front of the name given to Android's Geocoder, which has no city
        // field, so places may be found outside it; AMap's query keeps the search to the given
        // city.
        String name = query.getCity() == null ? query.getLocationName() : query.getCity() + " " + query.getLocationName();
        geocoder(context).getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> found) {
                answer(found);
            }

            @Override
            public void onError(String errorMessage) {
                answer(new ArrayList<Address>());
            }
        });
    }

    private void answer(List<Address> found) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        for (Address address : found) {
            addresses.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude())));
        }
        final GeocodeResult result = new GeocodeResult(addresses);
        final int code = addresses.isEmpty() ? AMapException.CODE_AMAP_NOT_FOUND : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }
}
