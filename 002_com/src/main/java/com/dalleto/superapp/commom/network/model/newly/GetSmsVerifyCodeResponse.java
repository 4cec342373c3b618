package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

/**
 * Result of sending an SMS verification code.
 */
public class GetSmsVerifyCodeResponse extends VehicleNewBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
