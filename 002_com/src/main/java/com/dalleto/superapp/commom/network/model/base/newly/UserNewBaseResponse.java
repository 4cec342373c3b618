package com.dalleto.superapp.commom.network.model.base.newly;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account-service response whose data has no fixed shape; read it through parseDataToJSONObject.
 */
public class UserNewBaseResponse extends UserBaseResponse {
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
