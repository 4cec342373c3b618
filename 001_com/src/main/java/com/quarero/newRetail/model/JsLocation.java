package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The phone's position as handed to a web page.
 */
public class JsLocation implements Serializable {
    private double longitude;
    private double latitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
