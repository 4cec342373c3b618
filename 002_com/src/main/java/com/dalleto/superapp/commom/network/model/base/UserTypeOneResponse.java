package com.dalleto.superapp.commom.network.model.base;

/**
 * Base of the content-service responses that report their error in errorMsg; code 0 is success.
 */
public class UserTypeOneResponse extends UserBaseResponse {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isResultSuccess() {
        return getCode() == 0;
    }
}
