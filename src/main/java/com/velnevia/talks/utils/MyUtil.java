package com.velnevia.talks.utils;

import android.content.Context;
import android.location.LocationManager;

import java.text.DecimalFormat;

public class MyUtil {

    /**
     * At most two decimals, trailing zeros dropped: 2.3 gives "2.3", 12.345 gives "12.35".
     */
    public static String doubleTo2String(double value) {
        // Rounds half-even, and the decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider counts. This is false only when both are off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
