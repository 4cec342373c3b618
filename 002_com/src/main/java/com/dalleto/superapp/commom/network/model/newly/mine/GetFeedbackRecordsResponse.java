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
        /** "11" function fault, "12" product advice, "13" experience, else other. */
        private String type;
        private String feedbackMsg;
        /** One picture URL, or several joined by commas. */
        private String attribute;
        private String reply;
        private String replyDate;
        private String createdDate;

        public String getType() {
            return type;
        }

        public String getFeedbackMsg() {
            return feedbackMsg;
        }

        public String getAttribute() {
            return attribute;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
