/*
 * A Serializable record of one report entry: device and app identifiers, a count and a scene
 * string, each exposed through a plain getter and setter with no checks.
 */
package com.dalleto.superapp.commom.network.model;

import java.io.Serializable;

/**
 * 应用启动统计信息
 */
public class ReportItem implements Serializable {
    private String deviceNo;  // 设备号
    private String appVersion; // app 版本号
    private String idfv;
    /**
     * Kept as a long that defaults to 0 when never set, so a missing count reads as zero.
     */
    private long counts;
    private String reportScene; // app 场景

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getIdfv() {
        return idfv;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public long getCounts() {
        return counts;
    }

    public void setCounts(long counts) {
        this.counts = counts;
    }

    public String getReportScene() {
        return reportScene;
    }

    public void setReportScene(String reportScene) {
        this.reportScene = reportScene;
    }
}
