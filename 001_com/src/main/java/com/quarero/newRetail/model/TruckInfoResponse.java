package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The truck's condition (position, mileage, speed, fuel), or the operationId to poll.
 */
public class TruckInfoResponse extends VehicleBaseResponse implements Serializable {
    private String operationId;
    private String status;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String lat;
        private String lon;
        private String mileage;
        private String speed;
        private String averageFuelConsumption;
        private String remainingOil;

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

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getAverageFuelConsumption() {
            return averageFuelConsumption;
        }

        public void setAverageFuelConsumption(String averageFuelConsumption) {
            this.averageFuelConsumption = averageFuelConsumption;
        }

        public String getRemainingOil() {
            return remainingOil;
        }

        public void setRemainingOil(String remainingOil) {
            this.remainingOil = remainingOil;
        }
    }
}
