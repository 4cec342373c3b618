/*
 * A request body for setting a fence around a vehicle, with every value, including radius, lon and
 * lat, held as a string. A new instance starts with alt "0", brandId "4" and enabled "1", each
 * replaceable by its setter. customerType and truckTypeId are final, so they keep "1" and null.
 * toString gives a log line of all fields.
 */
package com.dalleto.superapp.commom.network.model.newly;

public class SetEFenceRequest {
    /**
     * requestId, radius, vin, lon and lat start null and are sent as null unless set; nothing here
     * checks that the strings are numeric.
     */
    private String requestId;
    private String radius;
    private String vin;
    private String alt = "0";
    private String brandId = "4";
    private String lon;
    private String lat;
    /**
     * Final with no setter, so every request built by this class reports "1" through
     * getCustomerType.
     */
    private final String customerType = "1";
    private String enabled = "1";
    /**
     * Final and set to null with no setter, so getTruckTypeId returns null.
     */
    private final String truckTypeId = null;

    @Override
    public String toString() {
        // Fields are printed in a different order from their declarations, with requestId last.
        return "SetEFenceRequest{" +
                "radius='" + radius + '\'' +
                ", vin='" + vin + '\'' +
                ", alt='" + alt + '\'' +
                ", brandId='" + brandId + '\'' +
                ", lon='" + lon + '\'' +
                ", lat='" + lat + '\'' +
                ", customerType='" + customerType + '\'' +
                ", enabled='" + enabled + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getEnabled() {
        return enabled;
    }

    /**
     * Replaces the default "1"; any string is accepted without checking.
     */
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public String getCustomerType() {
        return customerType;
    }
}
