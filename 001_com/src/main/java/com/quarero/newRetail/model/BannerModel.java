package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the home feed.
 */
public class BannerModel implements Serializable {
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
        private String bannerUid;
        private int bannerType;
        private String imgUrl;
        private String url;
        private AdvertisingActivityBean advertisingActivity;

        public String getBannerUid() {
            return bannerUid;
        }

        public void setBannerUid(String bannerUid) {
            this.bannerUid = bannerUid;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public AdvertisingActivityBean getAdvertisingActivity() {
            return advertisingActivity;
        }

        public void setAdvertisingActivity(AdvertisingActivityBean advertisingActivity) {
            this.advertisingActivity = advertisingActivity;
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
