package com.dalleto.superapp.commom.network.model.newly.discover;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * Result of publishing a post.
 */
public class GetAddDynamicResponse extends UserTypeOneResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
