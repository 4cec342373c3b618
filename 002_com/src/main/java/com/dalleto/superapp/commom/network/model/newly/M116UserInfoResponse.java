package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * Result of a follow or like: data true when done.
 */
public class M116UserInfoResponse extends UserTypeOneResponse {
    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
