package net.fennora.sytaren.hud.protocol.bean;

/**
 * The phone's GPS fix for the HUD.
 */
public class GpsInfo {
    private double latitude;
    private double longitude;
    private double altitude;
    private float speed;
    private float bearing;
    private int satellites;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }
}
