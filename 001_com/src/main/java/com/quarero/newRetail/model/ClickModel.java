package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The answer of a follow or unfollow (status 1 is success; data the new follow flag).
 */
public class ClickModel implements Serializable {
    private int status;
    private String errorMsg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
