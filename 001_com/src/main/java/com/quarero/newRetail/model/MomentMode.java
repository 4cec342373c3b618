package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The moments feed.
 */
public class MomentMode implements Serializable {
    private int status;
    private String errorMsg;
    private List<RecommendModel.DataBean> data;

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

    public List<RecommendModel.DataBean> getData() {
        return data;
    }

    public void setData(List<RecommendModel.DataBean> data) {
        this.data = data;
    }
}
