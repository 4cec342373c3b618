package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One item of the recommended feed.
 */
public class RecommendOneModel implements Serializable {
    private int status;
    private String errorMsg;
    private RecommendModel.DataBean data;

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

    public RecommendModel.DataBean getData() {
        return data;
    }

    public void setData(RecommendModel.DataBean data) {
        this.data = data;
    }
}
