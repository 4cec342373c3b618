package com.quarero.newRetail.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving path on the map: its line (from the steps' points) with a start and an end marker
 * (the path's step nodes are not marked).
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final DrivePath path;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = true;
    private float routeWidth = 18;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.path = path;
        this.start = start;
        this.end = end;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    public void setRouteWidth(float width) {
        this.routeWidth = width;
    }

    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        if (start != null) {
            points.add(new LatLng(start.getLatitude(), start.getLongitude()));
        }
        if (path != null && path.getSteps() != null) {
            for (DriveStep step : path.getSteps()) {
                if (step.getPolyline() != null) {
                    for (LatLonPoint p : step.getPolyline()) {
                        points.add(new LatLng(p.getLatitude(), p.getLongitude()));
                    }
                }
            }
        }
        if (end != null) {
            points.add(new LatLng(end.getLatitude(), end.getLongitude()));
        }
        return points;
    }

    public void addToMap() {
        List<LatLng> points = points();
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(routeWidth)
                .color(colorfulLine ? Color.GREEN : Color.parseColor("#1E88E5")));
        if (start != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(start.getLatitude(), start.getLongitude()))
                    .title("起点").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        }
        if (end != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(end.getLatitude(), end.getLongitude()))
                    .title("终点").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** Moves the camera so that the whole path shows. */
    public void zoomToSpan() {
        List<LatLng> points = points();
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
