package com.dalleto.superapp.commom.network.model.newly;

import com.alibaba.fastjson.JSONObject;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The current agreement; data holds its version.
 */
public class GetAgreementResponse extends UserBaseResponse {
    private JSONObject data;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
