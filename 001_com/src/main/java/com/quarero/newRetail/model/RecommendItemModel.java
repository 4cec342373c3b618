package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One item of the recommended feed.
 */
public class RecommendItemModel implements Serializable {
    private int status;
    private String errorMsg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
