package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * Result of a picture upload; status 1 is success.
 */
public class UploadPicInfoResponse extends UserBaseResponse {
    private int status;
    private String errorMsg;
    private UploadPicInfo data;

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

    public UploadPicInfo getData() {
        return data;
    }

    public void setData(UploadPicInfo data) {
        this.data = data;
    }
}
