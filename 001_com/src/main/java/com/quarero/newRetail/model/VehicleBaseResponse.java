package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The envelope of the vehicle services' answers: returnSuccess tells whether the call worked, a
 * remote operation answers with the requestId to poll.
 */
public class VehicleBaseResponse implements Serializable {
    private int code;
    private String msg;
    private boolean returnSuccess;
    private String returnErrCode;
    private String returnErrMsg;
    private String requestId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
