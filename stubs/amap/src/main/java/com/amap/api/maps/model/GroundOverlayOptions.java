// Stand-in for the AMap SDK: an image laid on the map at a position, width in metres.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    LatLng location;
    float width;
    float height = -1;
    float anchorU = 0.5f;
    float anchorV = 0.5f;
    BitmapDescriptor image;
    float zIndex;
    boolean visible = true;

    public GroundOverlayOptions position(LatLng location, float width) { this.location = location; this.width = width; return this; }
    public GroundOverlayOptions position(LatLng location, float width, float height) { this.location = location; this.width = width; this.height = height; return this; }
    public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }
    public GroundOverlayOptions visible(boolean visible) { this.visible = visible; return this; }
    public GroundOverlayOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public LatLng getLocation() { return location; }
    public float getWidth() { return width; }
}
