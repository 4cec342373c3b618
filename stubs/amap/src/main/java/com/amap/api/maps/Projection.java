// Stand-in for the AMap SDK: spherical Mercator between map points and screen pixels (256-dp tiles,
// camera target at the centre of the view; tilt and bearing are not drawn).
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    static double worldSize(double zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double worldX(double lng, double zoom, float density) {
        return (lng + 180) / 360 * worldSize(zoom, density);
    }

    static double worldY(double lat, double zoom, float density) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom, density);
    }

    public PointF toScreenLocation(LatLng point) {
        double x = worldX(point.longitude, camera.zoom, density) - worldX(camera.target.longitude, camera.zoom, density) + width / 2.0;
        double y = worldY(point.latitude, camera.zoom, density) - worldY(camera.target.latitude, camera.zoom, density) + height / 2.0;
        return new PointF((float) x, (float) y);
    }

    public LatLng fromScreenLocation(float x, float y) {
        double size = worldSize(camera.zoom, density);
        double wx = worldX(camera.target.longitude, camera.zoom, density) + x - width / 2.0;
        double wy = worldY(camera.target.latitude, camera.zoom, density) + y - height / 2.0;
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }

    /** Metres on the ground covered by one pixel at the camera's latitude. */
    public float metersPerPixel() {
        double circumference = 2 * Math.PI * 6378137.0;
        return (float) (circumference * Math.cos(Math.toRadians(camera.target.latitude)) / worldSize(camera.zoom, density));
    }
}
