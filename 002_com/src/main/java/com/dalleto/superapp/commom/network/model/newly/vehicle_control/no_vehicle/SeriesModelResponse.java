package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Vehicle series; status 1 is success.
 */
public class SeriesModelResponse extends UserBaseResponse {
    private int status;
    private String errorMsg;
    private List<SeriesModel> data;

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

    public List<SeriesModel> getData() {
        return data;
    }

    public void setData(List<SeriesModel> data) {
        this.data = data;
    }
}
