// Stand-in for the AMap SDK: camera changes (move, zoom, fit a box).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    private static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    /** Centres the box and takes the largest zoom at which it fits inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h, d) -> {
            double dx = Projection.worldX(bounds.northeast.longitude, 0, d) - Projection.worldX(bounds.southwest.longitude, 0, d);
            double dy = Projection.worldY(bounds.southwest.latitude, 0, d) - Projection.worldY(bounds.northeast.latitude, 0, d);
            double availW = Math.max(1, w - 2 * padding);
            double availH = Math.max(1, h - 2 * padding);
            double zoom = Math.min(log2(availW / Math.max(dx, 1e-9)), log2(availH / Math.max(dy, 1e-9)));
            return new CameraPosition(bounds.getCenter(), (float) Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom)), c.tilt, c.bearing);
        });
    }

    /** Like newLatLngBounds, with its own padding on each side (pixels). */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h, d) -> {
            CameraPosition fit = newLatLngBounds(bounds, 0).apply(c, w - left - right, h - top - bottom, d);
            LatLng centre = new Projection(fit, w, h, d).fromScreenLocation(w / 2f - (left - right) / 2f, h / 2f - (top - bottom) / 2f);
            return new CameraPosition(centre, fit.zoom, c.tilt, c.bearing);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
