package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**
 * A destination sent to a vehicle.
 */
public class SendDestinationRequest {
    private String vin;
    private String lat;
    private String lon;
    private String address;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
