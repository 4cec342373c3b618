package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The events I registered for.
 */
public class ActivityModel implements Serializable {
    private int status;
    private String errorMsg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String activityId;
        private String activityTitle;
        private String activityAddress;
        private int activityState;
        private String imgUrl;
        private long planStartDate;
        private long planEndDate;
        private UserBean user;
        private AdvertisingActivityBean advertisingActivity;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public int getActivityState() {
            return activityState;
        }

        public void setActivityState(int activityState) {
            this.activityState = activityState;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getPlanStartDate() {
            return planStartDate;
        }

        public void setPlanStartDate(long planStartDate) {
            this.planStartDate = planStartDate;
        }

        public long getPlanEndDate() {
            return planEndDate;
        }

        public void setPlanEndDate(long planEndDate) {
            this.planEndDate = planEndDate;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public AdvertisingActivityBean getAdvertisingActivity() {
            return advertisingActivity;
        }

        public void setAdvertisingActivity(AdvertisingActivityBean advertisingActivity) {
            this.advertisingActivity = advertisingActivity;
        }

        public static class UserBean implements Serializable {
            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }

        public static class AdvertisingActivityBean implements Serializable {
            private int activityType;
            private String activityBody;
            private String activityId;

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActivityBody() {
                return activityBody;
            }

            public void setActivityBody(String activityBody) {
                this.activityBody = activityBody;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }
        }
    }
}
