/*
 * Carries a list of credit change records in data, on top of UserTypeOneResponse. Each
 * CreditsDetail describes one change: a float amount, string fields for when and how it happened,
 * and the related account, task and channel identifiers. Only code, changeMonth and changeNumber
 * can be set after creation. The other fields have getters only and keep their Java defaults
 * (null, 0) unless filled reflectively.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

import java.util.List;

public class GetCreditsDetailResponse extends UserTypeOneResponse{
    /**
     * Nothing in this class initializes the list, so it is null until set or filled, and callers
     * must check it before iterating.
     */
    private List<CreditsDetail> data;

    public List<CreditsDetail> getData() {
        return data;
    }

    public void setData(List<CreditsDetail> data) {
        this.data = data;
    }

    /**
     * One credit change record. Most identifiers here, including channelId and userId, are
     * Strings, while GetCreditsCountResponse.CreditsCount keeps them as int.
     */
    public static class CreditsDetail{

        private String accountId;

        private String changeDetail;

        private String changeMonth;

        private float changeNumber;

        private String changeTime;

        private String changeType;

        private String channelId;

        private int code;

        private int id;

        private String mobilePhone;

        private String platform;

        private String relationId;

        private String status;

        private String statusChangeTime;

        private String taskId;

        private String taskType;

        private String userId;

        public int getId() {
            return id;
        }

        public int getCode() {
            return code;
        }

        public String getChangeMonth() {
            return changeMonth;
        }

        public float getChangeNumber() {
            return changeNumber;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getUserId() {
            return userId;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getChangeType() {
            return changeType;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getChangeDetail() {
            return changeDetail;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getStatus() {
            return status;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public String getStatusChangeTime() {
            return statusChangeTime;
        }

        public String getPlatform() {
            return platform;
        }

        public String getChannelId() {
            return channelId;
        }

        /**
         * code, changeMonth and changeNumber are the only writable fields. A record's amount,
         * month and code can be changed after it is built, while the rest stay as received.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setChangeMonth(String changeMonth) {
            this.changeMonth = changeMonth;
        }

        public void setChangeNumber(float changeNumber) {
            this.changeNumber = changeNumber;
        }
    }
}
