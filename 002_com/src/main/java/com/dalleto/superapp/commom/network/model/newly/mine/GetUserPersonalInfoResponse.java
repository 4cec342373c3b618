/*
 * Wraps one UserPersonalInfo as data on top of UserBaseResponse. getData() returns null until
 * setData() or reflective filling supplies it.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;

public class GetUserPersonalInfoResponse extends UserBaseResponse {
    private UserPersonalInfo data;

    public UserPersonalInfo getData() {
        return data;
    }

    public void setData(UserPersonalInfo data) {
        this.data = data;
    }
}
