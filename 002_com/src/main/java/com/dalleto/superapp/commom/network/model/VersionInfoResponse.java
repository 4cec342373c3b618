package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * The latest version of the app.
 */
public class VersionInfoResponse extends UserTypeOneResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A version: isUpgrade 1 forces the update, isRemind 0 asks the user. */
    public static class DataBean implements java.io.Serializable {
        private String version;
        private String content;
        private String downUrl;
        private int isUpgrade;
        private int isRemind;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(int isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

    }
}
