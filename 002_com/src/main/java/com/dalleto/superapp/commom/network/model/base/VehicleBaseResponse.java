/*
 * Response model for vehicle-control calls that adds a request id, an error code and message, and
 * a success flag on top of UserBaseResponse. It only stores values set from outside and runs no
 * logic except the null default in getRequestId.
 */
package com.dalleto.superapp.commom.network.model.base;

/**
 * 车控接口 base
 */
public class VehicleBaseResponse extends UserBaseResponse {

    private String requestId;
    private String returnErrCode;
    private String returnErrMsg;
    private boolean returnSuccess;

    public static final String SUCCEED = "SUCCEED";
    public static final String FAILED = "FAILED";
    public static final String IN_PROGRESS = "IN_PROGRESS";

    /**
     * Prints only this class's four fields and does not call super.toString(), so inherited fields
     * do not appear.
     */
    @Override
    public String toString() {
        return "VehicleBaseResponse{" +
                "requestId='" + requestId + '\'' +
                ", returnErrCode='" + returnErrCode + '\'' +
                ", returnErrMsg='" + returnErrMsg + '\'' +
                ", returnSuccess=" + returnSuccess +
                '}';
    }

    public String getRequestId() {
        // Returns "" instead of null, so callers can call string methods on it without a check.
        // The other three getters return the raw field, which may be null.
        return requestId == null ? "" : requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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
