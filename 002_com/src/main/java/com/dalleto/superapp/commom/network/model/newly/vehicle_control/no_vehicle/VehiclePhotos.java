package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

/**
 * The picture library of a model.
 */
public class VehiclePhotos {
    /** Pictures of a configuration. */
    public static class SubConfigPics {
    }

    /** A picture or video. */
    public static class VehiclePics {
    }
}
