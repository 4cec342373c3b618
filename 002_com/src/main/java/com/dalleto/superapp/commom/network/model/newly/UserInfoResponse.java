package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content-service response whose data has no fixed shape (a flag, a string or an object).
 */
public class UserInfoResponse extends UserTypeOneResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public JSONObject parseDataToJSONObject() throws JSONException {
        return new JSONObject(new Gson().toJson(data));
    }
}
