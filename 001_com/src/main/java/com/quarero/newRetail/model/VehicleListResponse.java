package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's vehicles.
 */
public class VehicleListResponse extends VehicleBaseResponse implements Serializable {
    private List<VehicleInfo> data;

    public List<VehicleInfo> getData() {
        return data;
    }

    public void setData(List<VehicleInfo> data) {
        this.data = data;
    }
}
