package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * Base of the community-portal responses: a success flag, an error message and the total of records.
 */
public class DiscoverBaseResponse {
    private boolean success;
    private String errorMsg;
    private int recordsTotal;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
