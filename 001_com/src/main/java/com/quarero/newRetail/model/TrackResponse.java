package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * A driving track: the points of the chosen time range, or the operationId to poll.
 */
public class TrackResponse extends VehicleBaseResponse implements Serializable {
    private String operationId;
    private String status;
    private List<LocationBean> data;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LocationBean> getData() {
        return data;
    }

    public void setData(List<LocationBean> data) {
        this.data = data;
    }

    public static class LocationBean implements Serializable {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
