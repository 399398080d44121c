// Stands in for AMap's UiSettings (a map renderer, not rebuilt).
package com.amap.api.maps;

public class UiSettings {
    /** The plain map view has no zoom buttons, so there is nothing to show or hide. */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
