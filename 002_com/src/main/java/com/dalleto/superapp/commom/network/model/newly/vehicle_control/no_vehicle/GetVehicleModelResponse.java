package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Vehicle models; status 1 is success.
 */
public class GetVehicleModelResponse extends UserBaseResponse {
    private int status;
    private String errorMsg;
    private List<GetVehicleModelInfo> data;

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

    public List<GetVehicleModelInfo> getData() {
        return data;
    }

    public void setData(List<GetVehicleModelInfo> data) {
        this.data = data;
    }
}
