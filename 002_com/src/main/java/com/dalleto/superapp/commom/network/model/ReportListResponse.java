package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Collection records of the user.
 */
public class ReportListResponse extends UserBaseResponse {
    private List<ReportItem> data;

    public List<ReportItem> getData() {
        return data;
    }

    public void setData(List<ReportItem> data) {
        this.data = data;
    }
}
