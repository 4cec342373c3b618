/*
 * Response to the vehicle-location query: the inherited status and error fields, a function type,
 * an operation id, and a LatLonData payload. The payload holds altitude, latitude, longitude and a
 * value field, with coordinates kept as strings.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

/**
 * 获取车辆位置信息 响应
 */
public class GetVehicleLocationResponse extends VehicleNewBaseResponse {

    private String functionType;
    private String operationId;

    private LatLonData data;

    @Override
    public String toString() {
        // The null check prints "null" for a missing payload, the same text plain concatenation
        // would give. The inherited status fields are not printed.
        return "GetVehicleLocationResponse{" +
                "data=" + (data != null ? data.toString() : "null") +
                ", functionType='" + functionType + '\'' +
                ", operationId='" + operationId + '\'' +
                '}';
    }

    public LatLonData getData() {
        return data;
    }

    public void setData(LatLonData data) {
        this.data = data;
    }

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

    /**
     * Has no setters and no constructor, so its private fields can only be filled by reflection,
     * as a field-based JSON parser does. alt and value have no getters and show up only in
     * toString.
     */
    public static class LatLonData {
        private String alt;
        private String lat;
        private String lon;
        private int value;

        @Override
        public String toString() {
            return "LatLonData{" +
                    "alt='" + alt + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lon='" + lon + '\'' +
                    ", value=" + value +
                    '}';
        }

        /**
         * Latitude and longitude come back as raw text; callers must parse them and handle null.
         */
        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }

}
