/*
 * Extends CancelBookUpgradeRequest with the chosen install time, reusing its vin, taskId,
 * operationType and clientTime.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

public class SetBookUpgradeRequest extends CancelBookUpgradeRequest {
    /**
     * 预约安装时间
     */
    private long subscribeUpgradeTime;

    @Override
    public String toString() {
        return "SetBookUpgradeRequest{" +
                "vin='" + vin + '\'' +
                ", taskId=" + taskId +
                ", operationType=" + operationType +
                ", subscribeUpgradeTime=" + subscribeUpgradeTime +
                ", clientTime=" + clientTime +
                '}';
    }

    /**
     * There is no getter, so the value is visible only through toString or reflective
     * serialization.
     */
    public void setSubscribeUpgradeTime(long subscribeUpgradeTime) {
        this.subscribeUpgradeTime = subscribeUpgradeTime;
    }
}
