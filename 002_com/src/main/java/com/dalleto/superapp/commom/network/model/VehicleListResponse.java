package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import java.util.List;

/**
 * The vehicles of the user.
 */
public class VehicleListResponse extends VehicleBaseResponse {
    private List<VehicleInfo> data;

    public List<VehicleInfo> getData() {
        return data;
    }

    public void setData(List<VehicleInfo> data) {
        this.data = data;
    }
}
