/*
 * Second base model for vehicle-control responses, holding a status text, an error code and
 * message, and a success flag on top of UserBaseResponse. It has a status field where
 * VehicleBaseResponse has a request id. Several response classes extend it and add their own data
 * field.
 */
package com.dalleto.superapp.commom.network.model.base.newly;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * 车控接口 base
 */
public class VehicleNewBaseResponse extends UserBaseResponse {

    private String status;
    private String returnErrCode;
    private String returnErrMsg;
    private boolean returnSuccess;

    public static final String SUCCEED = "SUCCEED";
    public static final String FAILED = "FAILED";
    public static final String IN_PROGRESS = "IN_PROGRESS";

    @Override
    public String toString() {
        return "VehicleNewBaseResponse{" +
                "status='" + status + '\'' +
                ", returnErrCode='" + returnErrCode + '\'' +
                ", returnErrMsg='" + returnErrMsg + '\'' +
                ", returnSuccess=" + returnSuccess +
                '}';
    }

    public String getStatus() {
        // A null status comes back as "", so a check such as getStatus().equals(IN_PROGRESS)
        // cannot throw. A status that was never set reads the same as an empty one.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReturnErrCode() {
        return returnErrCode;
    }

    public void setReturnErrCode(String returnErrCode) {
        this.returnErrCode = returnErrCode;
    }

    public String getReturnErrMsg() {
        return returnErrMsg;
    }

    public void setReturnErrMsg(String returnErrMsg) {
        this.returnErrMsg = returnErrMsg;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
    }
}
