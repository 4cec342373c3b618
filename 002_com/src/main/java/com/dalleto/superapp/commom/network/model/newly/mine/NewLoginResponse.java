/*
 * Wraps one NewLoginUser as data on top of UserBaseResponse, with a plain getter and setter pair.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

public class NewLoginResponse extends UserBaseResponse {
    private NewLoginUser data;

    public NewLoginUser getData() {
        return data;
    }

    public void setData(NewLoginUser data) {
        this.data = data;
    }
}
