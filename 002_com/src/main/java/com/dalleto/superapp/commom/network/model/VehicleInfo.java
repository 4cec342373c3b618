/*
 * A Serializable holder for one vehicle record and its links to a user, dealer, brand, series and
 * model, exposed field by field through getters and setters. Only getBrandName and getBrandNo
 * replace null with an empty string. Every other getter returns its field as stored, and unset int
 * fields read 0. toString covers most fields but leaves out the five fields declared after
 * brandNo.
 */
package com.dalleto.superapp.commom.network.model;

import java.io.Serializable;

public class VehicleInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits to the class; changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -3911255650485738676L;
    /**
     * Kept as a string rather than a boolean, as is isLocking, so readers must compare against the
     * string values the data uses.
     */
    private String beAuthorized;
    /**
     * Dates are strings here, with no parsing or format check in this class.
     */
    private String createdDate;
    private String dealerAddress;
    private String dealerCode;
    private String dealerName;
    /**
     * def, defToNathor and deleteFlag are ints that read 0 when never set, which callers cannot
     * tell apart from an explicit 0.
     */
    private int def;
    private int defToNathor;
    private int deleteFlag;
    private String engineNo;
    /**
     * id is an int, so it reads 0 when unset. No equals or hashCode is defined, so two instances
     * with the same id are still distinct objects in sets or maps.
     */
    private int id;
    private String imageUrl;
    private String isLocking;
    private String lastModifiedDate;
    private String mobile;
    private String modelNo;
    /**
     * Plate, engine and VIN strings are kept exactly as received; nothing here trims or validates
     * them.
     */
    private String plateLicenseNo;
    private int relationType;
    private String seriesName;
    private String seriesNo;
    private int tspFlag;
    private String userId;
    private String userName;
    private String userNo;
    private int version;
    private String vin;
    private String brandName;
    private int brandId;
    private String brandNo;
    private String simAuthStatus;
    private String modelName;
    /**
     * A boolean with accessors isShowSelect and setShowSelect, so JavaBeans tools that derive
     * names from accessors see the property as showSelect. It defaults to false.
     */
    private boolean isShowSelect;
    /**
     * Separate from userId; both are strings, and no link between them is enforced.
     */
    private String tspUserId;
    private String modelType;


    public String getSimAuthStatus() {
        return simAuthStatus;
    }

    public void setSimAuthStatus(String simAuthStatus) {
        this.simAuthStatus = simAuthStatus;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    /**
     * Takes showSelect and writes the isShowSelect field; it is the only setter whose parameter
     * name differs from its field.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    /**
     * A null field reads as an empty string, but the field stays null, so toString prints null.
     */
    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Follows the same null-to-empty rule as getBrandName, while setBrandNo accepts null and
     * stores it.
     */
    public String getBrandNo() {
        return brandNo == null ? "" : brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    /**
     * brandId is a primitive int, so it reads 0 rather than null when the data lacks it.
     */
    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBeAuthorized() {
        return beAuthorized;
    }

    public void setBeAuthorized(String beAuthorized) {
        this.beAuthorized = beAuthorized;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getDef() {
        return def;
    }

    public void setDef(int def) {
        this.def = def;
    }

    public int getDefToNathor() {
        return defToNathor;
    }

    public void setDefToNathor(int defToNathor) {
        this.defToNathor = defToNathor;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the string as stored; no conversion to a boolean is done.
     */
    public String getIsLocking() {
        return isLocking;
    }

    public void setIsLocking(String isLocking) {
        this.isLocking = isLocking;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getPlateLicenseNo() {
        return plateLicenseNo;
    }

    public void setPlateLicenseNo(String plateLicenseNo) {
        this.plateLicenseNo = plateLicenseNo;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public int getTspFlag() {
        return tspFlag;
    }

    public void setTspFlag(int tspFlag) {
        this.tspFlag = tspFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * A plain int, with no increment or comparison logic in this class.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns null when unset, unlike the brand getters.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTspUserId() {
        return tspUserId;
    }

    public void setTspUserId(String tspUserId) {
        this.tspUserId = tspUserId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    /**
     * Builds the string by concatenating each listed field, so null strings print as null and ints
     * print as numbers. simAuthStatus, modelName, isShowSelect, tspUserId and modelType do not
     * appear.
     */
    @Override
    public String toString() {
        return "VehicleInfo{" +
                "beAuthorized='" + beAuthorized + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", dealerAddress='" + dealerAddress + '\'' +
                ", dealerCode='" + dealerCode + '\'' +
                ", dealerName='" + dealerName + '\'' +
                ", def=" + def +
                ", defToNathor=" + defToNathor +
                ", deleteFlag=" + deleteFlag +
                ", engineNo='" + engineNo + '\'' +
                ", id=" + id +
                ", imageUrl='" + imageUrl + '\'' +
                ", isLocking='" + isLocking + '\'' +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", mobile='" + mobile + '\'' +
                ", modelNo='" + modelNo + '\'' +
                ", plateLicenseNo='" + plateLicenseNo + '\'' +
                ", relationType=" + relationType +
                ", seriesName='" + seriesName + '\'' +
                ", seriesNo='" + seriesNo + '\'' +
                ", tspFlag=" + tspFlag +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userNo='" + userNo + '\'' +
                ", version=" + version +
                ", vin='" + vin + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandId=" + brandId +
                ", brandNo='" + brandNo + '\'' +
                '}';
    }
}
