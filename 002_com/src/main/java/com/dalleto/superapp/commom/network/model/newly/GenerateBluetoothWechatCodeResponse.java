package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The code that shares a bluetooth key.
 */
public class GenerateBluetoothWechatCodeResponse extends UserBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
