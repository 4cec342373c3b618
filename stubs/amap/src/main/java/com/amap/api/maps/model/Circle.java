// Stand-in for the AMap SDK: a circle the map holds until it is removed.
package com.amap.api.maps.model;

public final class Circle {
    private final OverlayHost host;
    private LatLng center;
    private double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private boolean visible;

    public Circle(CircleOptions options, OverlayHost host) {
        this.host = host;
        center = options.center;
        radius = options.radius;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        visible = options.visible;
    }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public boolean isVisible() { return visible; }

    public void setRadius(double metres) { radius = metres; host.changed(); }
    public void setVisible(boolean visible) { this.visible = visible; host.changed(); }

    public void remove() {
        host.remove(this);
    }
}
