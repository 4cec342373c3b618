package com.dalleto.superapp.commom.network.model.newly;

/**
 * Asks for a code that shares a bluetooth key by WeChat.
 */
public class GenerateBluetoothWechatCodeRequest {
    private String requestId;
    private String userId;
    private String vin;
    private String keyId;
    private int limitCount;
    private String startTime;
    private String endTime;
    private String keyPermit;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getKeyPermit() {
        return keyPermit;
    }

    public void setKeyPermit(String keyPermit) {
        this.keyPermit = keyPermit;
    }
}
