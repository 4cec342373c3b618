// Stand-in for the AMap SDK: which controls and gestures the map offers.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled;
    private boolean myLocationButtonEnabled;
    private boolean gesturesEnabled = true;
    private int logoPosition;
    private int zoomPosition;

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public void setAllGesturesEnabled(boolean enabled) { gesturesEnabled = enabled; }
    public void setLogoPosition(int position) { logoPosition = position; }
    public void setZoomPosition(int position) { zoomPosition = position; }

    public boolean isGesturesEnabled() { return gesturesEnabled; }
}
