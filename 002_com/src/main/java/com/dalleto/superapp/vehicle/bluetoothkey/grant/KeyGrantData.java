package com.dalleto.superapp.vehicle.bluetoothkey.grant;

import androidx.annotation.NonNull;

/**
 * The share period and permission bits of a Bluetooth key to share, handed from the grant page to
 * the share page (and back) as JSON under "GRANT_DATA".
 */
public class KeyGrantData {
    private String startTime;
    private String endTime;
    private int grantValue;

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

    public int getGrantValue() {
        return grantValue;
    }

    public void setGrantValue(int grantValue) {
        this.grantValue = grantValue;
    }

    @NonNull
    @Override
    public String toString() {
        return "KeyGrantData{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", grantValue=" + grantValue +
                '}';
    }
}
