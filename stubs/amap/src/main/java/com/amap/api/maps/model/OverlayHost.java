// Stand-in for the AMap SDK: what an overlay tells the map that holds it (removed, changed).
package com.amap.api.maps.model;

public interface OverlayHost {
    void remove(Object overlay);

    void changed();

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);
}
