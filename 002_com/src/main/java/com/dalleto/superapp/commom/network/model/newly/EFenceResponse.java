package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

/**
 * The electronic fence of a vehicle.
 */
public class EFenceResponse extends VehicleBaseResponse {
    private EFenceInfo data;

    public EFenceInfo getData() {
        return data;
    }

    public void setData(EFenceInfo data) {
        this.data = data;
    }

    /** A fence: a circle of radius km around lat/lon, and whether its alarm is on (1). */
    public static class EFenceInfo {
        private String radius;
        private String lat;
        private String lon;
        private int enabled;

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "EFenceInfo{radius='" + radius + "', lat='" + lat + "', lon='" + lon + "', enabled=" + enabled + '}';
        }
    }
}
