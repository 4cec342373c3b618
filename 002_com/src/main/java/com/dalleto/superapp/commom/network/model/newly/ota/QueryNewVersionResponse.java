/*
 * Models the reply to a version query: a numeric status, a message, and an AllVersionInfo payload.
 * The payload says whether a newer version exists and describes both the offered version
 * (NewVersionInfo) and the current one (LastVersionInfo). hasNewVersion() dereferences data, so it
 * should only be called once data is known to be present. The toString methods nest, each printing
 * its child or the word null, so a whole reply logs in one call.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

import android.text.TextUtils;

public class QueryNewVersionResponse {
    /**
     * 返回状态码  1000为成功
     */
    private int status;
    /**
     * 返回错误消息
     */
    private String msg;
    /**
     * 返回数据
     */
    private AllVersionInfo data;

    /**
     * Compares the payload flag with "YES" via TextUtils.equals, which is case-sensitive and
     * accepts null. "YES" gives true; "yes", "NO" or a null flag give false. Precondition: data is
     * non-null, since it is dereferenced without a check.
     */
    public boolean hasNewVersion() {
        return (TextUtils.equals(data.hasNewVersion, "YES"));
    }

    /**
     * Only status 1000 counts as success. A reply whose status was never filled keeps the int
     * default 0 and reads as a failure, as does any other code such as 1001.
     */
    public boolean isResponseSuccess() {
        return status == 1000;
    }

    @Override
    public String toString() {
        // Delegates to AllVersionInfo.toString, which prints both nested version objects in turn,
        // so the whole tree appears on one line.
        return "QueryNewVersionResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AllVersionInfo getData() {
        return data;
    }

    /**
     * Groups the YES/NO flag with the two version descriptions. Either description can be null,
     * and the toString below guards both.
     */
    public static class AllVersionInfo {
        /**
         * hasNewVersion YES/NO 是否有新版本升级
         * newVersionInfo 将展示的新版本信息
         */
        private String hasNewVersion;
        /**
         * Read through getNewVersionInfo(). It may be null, as the guard in toString allows.
         */
        private NewVersionInfo newVersionInfo;
        private LastVersionInfo lastVersionInfo;

        public String getHasNewVersion() {
            return hasNewVersion;
        }

        public NewVersionInfo getNewVersionInfo() {
            return newVersionInfo;
        }

        public LastVersionInfo getLastVersionInfo() {
            return lastVersionInfo;
        }

        @Override
        public String toString() {
            return "AllVersionInfo{" +
                    "hasNewVersion='" + hasNewVersion + '\'' +
                    ", newVersionInfo=" + (newVersionInfo != null ? newVersionInfo.toString() : "null") +
                    ", lastVersionInfo=" + (lastVersionInfo != null ? lastVersionInfo.toString() : "null") +
                    '}';
        }
    }

    /**
     * Offered-version details with a setter for every field, so a caller can build or update one
     * locally. LastVersionInfo, by contrast, has getters only.
     */
    public static class NewVersionInfo {
        /**
         * A long, the same type as taskId in the booking requests and the progress response.
         */
        private long taskId;

        private int appStatus;
        /**
         * 预约升级的开始时间
         */
        private long subscribeUpgradeTime;
        /**
         * Kept as a String rather than a number, so codes are compared as text.
         * upgradeFailCodeDesc holds the readable explanation.
         */
        private String upgradeFailCode;
        /**
         * 错误码对应说明
         */
        private String upgradeFailCodeDesc;
        /**
         * 	多媒体更新日志
         */
        private String installReleaseNote;
        /**
         *  多媒体免责声明
         */
        private String disclaimer;
        /**
         *  约定时间
         */
        private String installTime;
        /**
         *  将要被安装的版本包的开始时间
         */
        private String installStartTime;

        public long getTaskId() {
            return taskId;
        }

        public int getAppStatus() {
            return appStatus;
        }

        public long getSubscribeUpgradeTime() {
            return subscribeUpgradeTime;
        }

        public String getUpgradeFailCode() {
            return upgradeFailCode;
        }

        public String getUpgradeFailCodeDesc() {
            return upgradeFailCodeDesc;
        }

        public String getInstallReleaseNote() {
            return installReleaseNote;
        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public String getInstallTime() {
            return installTime;
        }

        public String getInstallStartTime() {
            return installStartTime;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setAppStatus(int appStatus) {
            this.appStatus = appStatus;
        }

        /**
         * Takes a long, while installTime and installStartTime are Strings. Times in this class
         * therefore come in two forms that a caller must convert separately.
         */
        public void setSubscribeUpgradeTime(long subscribeUpgradeTime) {
            this.subscribeUpgradeTime = subscribeUpgradeTime;
        }

        public void setUpgradeFailCode(String upgradeFailCode) {
            this.upgradeFailCode = upgradeFailCode;
        }

        public void setUpgradeFailCodeDesc(String upgradeFailCodeDesc) {
            this.upgradeFailCodeDesc = upgradeFailCodeDesc;
        }

        public void setInstallReleaseNote(String installReleaseNote) {
            this.installReleaseNote = installReleaseNote;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setInstallStartTime(String installStartTime) {
            this.installStartTime = installStartTime;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null field prints as 'null' inside
            // quotes.
            return "NewVersionInfo{" +
                    "taskId=" + taskId +
                    ", appStatus=" + appStatus +
                    ", subscribeUpgradeTime=" + subscribeUpgradeTime +
                    ", upgradeFailCode='" + upgradeFailCode + '\'' +
                    ", upgradeFailCodeDesc='" + upgradeFailCodeDesc + '\'' +
                    ", installReleaseNote='" + installReleaseNote + '\'' +
                    ", disclaimer='" + disclaimer + '\'' +
                    ", installTime='" + installTime + '\'' +
                    ", installStartTime='" + installStartTime + '\'' +
                    '}';
        }
    }

    /**
     * Read-only description of the current version: finish time, version string and release notes,
     * with getters and no setters.
     */
    public static class LastVersionInfo {
        /**
         * 升级完成时间
         */
        private long updateFinishTime;
        /**
         * 当前版本号
         */
        private String version;
        /**
         * 多媒体更新日志
         */
        private String installReleaseNote;

        public String getVersion() {
            return version;
        }

        public String getInstallReleaseNote() {
            return installReleaseNote;
        }

        public long getUpdateFinishTime() {
            return updateFinishTime;
        }

        @Override
        public String toString() {
            return "LastVersionInfo{" +
                    "version=" + version +
                    ", installReleaseNote='" + installReleaseNote + '\'' +
                    ", updateFinishTime=" + updateFinishTime +
                    '}';
        }
    }
}
