// Stand-in for the AMap SDK: a marker the map holds until it is removed.
package com.amap.api.maps.model;

public final class Marker {
    private static int nextId;
    private final OverlayHost host;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private boolean visible;
    private float zIndex;
    private Object object;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options, OverlayHost host) {
        synchronized (Marker.class) {
            id = "Marker" + (++nextId);
        }
        this.host = host;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public boolean isVisible() { return visible; }
    public Object getObject() { return object; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void setPosition(LatLng position) { this.position = position; host.changed(); }
    public void setTitle(String title) { this.title = title; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; host.changed(); }
    public void setVisible(boolean visible) { this.visible = visible; host.changed(); }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; host.changed(); }
    public void setObject(Object object) { this.object = object; }

    public void showInfoWindow() {
        infoWindowShown = true;
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            host.hideInfoWindow(this);
        }
    }

    public void remove() {
        if (!removed) {
            hideInfoWindow();
            removed = true;
            host.remove(this);
        }
    }

    public void destroy() {
        remove();
    }
}
