package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Picture libraries; status 1 is success.
 */
public class VehiclePhotosResponse extends UserBaseResponse {
    private int status;
    private String errorMsg;
    private List<VehiclePhotos> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<VehiclePhotos> getData() {
        return data;
    }

    public void setData(List<VehiclePhotos> data) {
        this.data = data;
    }
}
