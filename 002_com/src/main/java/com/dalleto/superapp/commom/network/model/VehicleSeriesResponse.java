package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The series of a vehicle.
 */
public class VehicleSeriesResponse extends UserBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A series. */
    public static class DataBean {
    }
}
