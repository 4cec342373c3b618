package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * The latest version of the app.
 */
public class VersionInfoResponse extends UserTypeOneResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A version. */
    public static class DataBean implements java.io.Serializable {
    }
}
