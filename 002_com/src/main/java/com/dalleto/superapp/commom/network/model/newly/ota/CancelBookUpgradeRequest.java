/*
 * Carries the vehicle identifier, version task id, operation type and client request time for an
 * upgrade-booking request. It is the base that SetBookUpgradeRequest extends with a booked install
 * time.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

/**
 * Fields are protected rather than private so that SetBookUpgradeRequest.toString can read them
 * directly.
 */
public class CancelBookUpgradeRequest {
    /**
     * VIN
     */
    protected String vin;
    /**
     * 版本任务id
     */
    protected long taskId;
    protected int operationType;
    /**
     * client请求时间
     */
    protected long clientTime;

    public String getVin() {
        return vin;
    }

    /**
     * Prints every field, so unset numeric fields show as 0 and an unset vin as null.
     */
    @Override
    public String toString() {
        return "CancelBookUpgradeRequest{" +
                "vin='" + vin + '\'' +
                ", taskId=" + taskId +
                ", operationType=" + operationType +
                ", clientTime=" + clientTime +
                '}';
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

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public long getClientTime() {
        return clientTime;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }
}
