// Stand-in for the AMap SDK: a line the map holds until it is removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final OverlayHost host;
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean visible;

    public Polyline(PolylineOptions options, OverlayHost host) {
        this.host = host;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        visible = options.visible;
    }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public boolean isVisible() { return visible; }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); host.changed(); }
    public void setVisible(boolean visible) { this.visible = visible; host.changed(); }

    public void remove() {
        host.remove(this);
    }
}
