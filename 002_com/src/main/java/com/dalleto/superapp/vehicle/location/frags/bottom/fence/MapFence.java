/*
 * Holds a fence circle's center and radius as strings, which the fence fragment publishes for the
 * map; toString is used for logging.
 */
package com.dalleto.superapp.vehicle.location.frags.bottom.fence;

public class MapFence {
    public String radius;
    public String latitude;
    public String longitude;

    @Override
    public String toString() {
        return "MapFence{" +
                "radius='" + radius + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
