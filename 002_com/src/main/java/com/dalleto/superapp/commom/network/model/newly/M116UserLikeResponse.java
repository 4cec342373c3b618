package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * Result of a like.
 */
public class M116UserLikeResponse extends UserTypeOneResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
