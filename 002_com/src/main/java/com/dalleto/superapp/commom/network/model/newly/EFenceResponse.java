package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

/**
 * The electronic fence of a vehicle.
 */
public class EFenceResponse extends VehicleBaseResponse {
    private EFenceInfo data;

    public EFenceInfo getData() {
        return data;
    }

    public void setData(EFenceInfo data) {
        this.data = data;
    }

    /** A fence. */
    public static class EFenceInfo {
    }
}
