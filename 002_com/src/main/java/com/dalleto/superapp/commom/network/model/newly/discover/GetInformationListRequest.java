/*
 * Extends GetRecommendListRequest with preset filter values, so a new instance already carries
 * channel 7, status strings "2" and "1", and the default city code before any setter runs. Each
 * setter replaces its default with no range or format check. Fields inherited from the parent
 * class are not touched here.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

public class GetInformationListRequest extends GetRecommendListRequest {
    /**
     * 资讯模块
     */
    private int channelId = 7;
    /**
     * 状态
     */
    private String publishStatus = "2";

    /**
     * 发送类型
     */
    private String publicationType = "1";

    /**
     * 状态
     */
    private String auditStatus = "2";
    /**
     * 默认为合肥 340100
     */
    private String cityCode = "340100";

    public int getChannelId() {
        return channelId;
    }

    /**
     * Overwrites the default 7 with any int, including 0 or negative values.
     */
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    /**
     * publishStatus and auditStatus both default to "2"; they are set independently, and changing
     * one leaves the other as it was.
     */
    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getPublicationType() {
        return publicationType;
    }

    /**
     * Replaces the default "1" with whatever string is passed, null included.
     */
    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Replaces the default city code; passing null sends no city code at all rather than falling
     * back to the default.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
