/*
 * Extends VehicleBaseResponse with an operation's function type, id and status, plus a list of
 * DataBean readings. Most DataBean getters replace a null with an empty string, and driversName
 * with an empty list, so callers can bind the values without null checks. The outer response's
 * getters, and the first three DataBean getters, return their fields unchanged.
 */
package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TruckInfoResponse extends VehicleBaseResponse{
    private String functionType;
    private String operationId;
    /**
     * Status is kept as a string, so any comparison must be against string values.
     */
    private String status;
    /**
     * May be null if never set; unlike most DataBean getters, this getter applies no default.
     */
    private List<DataBean> data;

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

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

    /**
     * One entry of readings, all held as strings, so any numeric use needs parsing by the reader.
     */
    public static class DataBean {
        private String maintenance;
        private String Soc;
        private String endurance;
        private String remainingOil;
        private String averageFuelConsumption;
        private String speed;
        private String alt;
        private String lon;
        private String vin;
        private String lat;
        private String mileage;
        private List<?> driversName;

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        /**
         * Returns the field as stored, so a missing value comes back as null, unlike
         * getRemainingOil and the getters after it.
         */
        public String getSoc() {
            return Soc;
        }

        public void setSoc(String Soc) {
            this.Soc = Soc;
        }

        public String getEndurance() {
            return endurance;
        }

        public void setEndurance(String endurance) {
            this.endurance = endurance;
        }

        /**
         * A null field reads as an empty string, but the field itself stays null, so toString
         * still prints null.
         */
        public String getRemainingOil() {
            return remainingOil == null?"":remainingOil;
        }

        public void setRemainingOil(String remainingOil) {
            this.remainingOil = remainingOil;
        }

        public String getAverageFuelConsumption() {
            return averageFuelConsumption == null?"":averageFuelConsumption;
        }

        public void setAverageFuelConsumption(String averageFuelConsumption) {
            this.averageFuelConsumption = averageFuelConsumption;
        }

        public String getSpeed() {
            return speed == null?"":speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getAlt() {
            return alt == null?"":alt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public String getLon() {
            return lon == null?"":lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getVin() {
            return vin == null?"":vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getLat() {
            return lat == null?"":lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getMileage() {
            return mileage == null?"":mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        /**
         * When unset, returns a new empty list on each call without storing it, so items added to
         * that list are lost; call setDriversName to keep a list.
         */
        public List<?> getDriversName() {
            return driversName == null?new ArrayList<>():driversName;
        }

        public void setDriversName(List<?> driversName) {
            this.driversName = driversName;
        }

        /**
         * Prints the raw fields, so unset values show as null rather than the empty defaults the
         * getters return; driversName prints through the list's own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "remainingOil='" + remainingOil + '\'' +
                    ", averageFuelConsumption='" + averageFuelConsumption + '\'' +
                    ", speed='" + speed + '\'' +
                    ", alt='" + alt + '\'' +
                    ", lon='" + lon + '\'' +
                    ", vin='" + vin + '\'' +
                    ", lat='" + lat + '\'' +
                    ", mileage='" + mileage + '\'' +
                    ", driversName=" + driversName +
                    ", Soc='" + Soc + '\'' +
                    ", endurance='" + endurance + '\'' +
                    ", maintenance='" + maintenance + '\'' +
                    '}';
        }
    }
}
