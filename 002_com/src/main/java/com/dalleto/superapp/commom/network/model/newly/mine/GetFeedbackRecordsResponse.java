package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * A page of the user's feedback.
 */
public class GetFeedbackRecordsResponse extends UserBaseResponse {
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    /** A page of feedback. */
    public static class Page {
        private List<Detail> records;

        public List<Detail> getRecords() {
            return records;
        }

        public void setRecords(List<Detail> records) {
            this.records = records;
        }

    }

    /** One feedback. */
    public static class Detail implements java.io.Serializable {
    }
}
