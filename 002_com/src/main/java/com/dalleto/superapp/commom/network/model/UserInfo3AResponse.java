package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The third-party account of the user.
 */
public class UserInfo3AResponse extends UserBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A third-party account. */
    public static class DataBean {
    }
}
