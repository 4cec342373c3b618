// Stand-in for the AMap SDK: an image laid on the map that the map holds until it is removed.
package com.amap.api.maps.model;

public final class GroundOverlay {
    private final OverlayHost host;
    private LatLng position;
    private float width;
    private float height;
    private final BitmapDescriptor image;

    public GroundOverlay(GroundOverlayOptions options, OverlayHost host) {
        this.host = host;
        position = options.location;
        width = options.width;
        height = options.height;
        image = options.image;
    }

    public LatLng getPosition() { return position; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public void setPosition(LatLng position) { this.position = position; host.changed(); }
    public void setDimensions(float width) { this.width = width; host.changed(); }

    public void remove() {
        host.remove(this);
    }

    public void destroy() {
        remove();
    }
}
