package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Whether the car records its driving track.
 */
public class TrackSwitchResponse extends VehicleBaseResponse implements Serializable {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
