package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The car's reported position, or (for a remote query) the operationId to poll and the poll's status.
 */
public class LocationResponse extends VehicleBaseResponse implements Serializable {
    private String operationId;
    private String status;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String lat;
        private String lon;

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
    }
}
