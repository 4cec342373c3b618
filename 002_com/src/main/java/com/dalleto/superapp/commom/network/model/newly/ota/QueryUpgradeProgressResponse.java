/*
 * Holds a progress report for one upgrade task: the vehicle identifier, task id, numeric app
 * status, failure code with its description, and a client timestamp. Unlike
 * QueryNewVersionResponse, it has no status/msg envelope and no success check. Every field has
 * both a getter and a setter.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

public class QueryUpgradeProgressResponse {
    private String vin;

    private long taskId;
    private int appStatus;
    /**
     * 错误码
     */
    private String upgradeFailCode;
    /**
     * 错误码对应说明
     */
    private String upgradeFailCodeDesc;
    /**
     * clientTime is a String here, while CancelBookUpgradeRequest sends clientTime as a long, so
     * converting between the two is the caller's job.
     */
    private String clientTime;

    /**
     * String fields are quoted, so null values print as 'null' and numeric fields never filled
     * print as 0.
     */
    @Override
    public String toString() {
        return "QueryUpgradeProgressResponse{" +
                "vin='" + vin + '\'' +
                ", taskId=" + taskId +
                ", appStatus=" + appStatus +
                ", upgradeFailCode='" + upgradeFailCode + '\'' +
                ", upgradeFailCodeDesc='" + upgradeFailCodeDesc + '\'' +
                ", clientTime='" + clientTime + '\'' +
                '}';
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getUpgradeFailCode() {
        return upgradeFailCode;
    }

    public void setUpgradeFailCode(String upgradeFailCode) {
        this.upgradeFailCode = upgradeFailCode;
    }

    public String getUpgradeFailCodeDesc() {
        return upgradeFailCodeDesc;
    }

    public void setUpgradeFailCodeDesc(String upgradeFailCodeDesc) {
        this.upgradeFailCodeDesc = upgradeFailCodeDesc;
    }

    public String getClientTime() {
        return clientTime;
    }

    public void setClientTime(String clientTime) {
        this.clientTime = clientTime;
    }
}
