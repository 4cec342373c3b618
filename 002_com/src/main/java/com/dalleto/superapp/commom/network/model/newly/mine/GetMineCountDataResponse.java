package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * Counts of the user's community data.
 */
public class GetMineCountDataResponse extends UserTypeOneResponse {
    private CountInfo data;

    public CountInfo getData() {
        return data;
    }

    public void setData(CountInfo data) {
        this.data = data;
    }
}
