package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * Result of a personal-information collection report.
 */
public class ReportResponse extends UserBaseResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
