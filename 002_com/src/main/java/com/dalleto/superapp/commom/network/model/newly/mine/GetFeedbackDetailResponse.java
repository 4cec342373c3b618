package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * One feedback.
 */
public class GetFeedbackDetailResponse extends UserBaseResponse {
    private GetFeedbackRecordsResponse.Detail data;

    public GetFeedbackRecordsResponse.Detail getData() {
        return data;
    }

    public void setData(GetFeedbackRecordsResponse.Detail data) {
        this.data = data;
    }
}
