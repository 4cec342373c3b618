package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Operation slots; status 1 is success.
 */
public class GetPlanListResponse extends UserBaseResponse {
    private int status;
    private String errorMsg;
    private List<GetPlanListInfo> data;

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

    public List<GetPlanListInfo> getData() {
        return data;
    }

    public void setData(List<GetPlanListInfo> data) {
        this.data = data;
    }
}
