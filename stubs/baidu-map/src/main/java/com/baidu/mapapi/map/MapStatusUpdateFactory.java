/* Stand-in for the Baidu map SDK: builds camera changes. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, map) -> {
            MapStatus.Builder builder = new MapStatus.Builder(current);
            if (status.target != null) builder.target(status.target);
            if (status.targetScreen != null) builder.targetScreen(status.targetScreen);
            return builder.zoom(map.clampZoom(status.zoom)).rotate(status.rotate).overlook(status.overlook).build();
        });
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate((current, map) -> new MapStatus.Builder(current).target(latLng).build());
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate((current, map) -> new MapStatus.Builder(current).target(latLng).zoom(map.clampZoom(zoom)).build());
    }

    /** Centres the box; the paddings only narrow the view, so the zoom is left as it was. */
    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new MapStatusUpdate((current, map) -> bounds == null ? current
                : new MapStatus.Builder(current).target(bounds.getCenter()).build());
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, map) -> new MapStatus.Builder(current).zoom(map.clampZoom(zoom)).build());
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate((current, map) -> new MapStatus.Builder(current).zoom(map.clampZoom(current.zoom + 1)).build());
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate((current, map) -> new MapStatus.Builder(current).zoom(map.clampZoom(current.zoom - 1)).build());
    }
}
