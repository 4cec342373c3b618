/*
 * Describes one outlet listed by StoreResponse: an identifying code, display name, opening time,
 * two location strings, picture, three separate phone numbers, parent outlet code and name, a
 * virtual flag, a distance and a service link. Every field has a matching getter and setter that
 * stores or returns the value with no checks or conversion. All fields are String, boolean or
 * double, so the whole object can go through Java serialization, which StoreResponse needs for its
 * item list.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

public class StoreResponseItem implements java.io.Serializable {

    private String mdmCode;
    private String smpDisplayName;
    private String smpOnTime;
    /**
     * smpLbs and smpLocation are kept as given text; nothing here parses them into numbers.
     */
    private String smpLbs;
    private String smpLocation;
    private String smpPictureUrl;
    private String smpSalePhone;
    private String smpServicePhone;
    private String smpDeliveryPhone;
    /**
     * The parent code and parent display name are set independently, and nothing here keeps them
     * consistent with each other.
     */
    private String parentSmpCode;
    private String parentSmpDisplayName;
    /**
     * virtualSmp defaults to false and distance to 0.0, so an item whose values were never set
     * reads as a non-virtual outlet at distance zero.
     */
    private boolean virtualSmp;
    private double distance;
    private String serviceLink;

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public String getSmpDisplayName() {
        return smpDisplayName;
    }

    public void setSmpDisplayName(String smpDisplayName) {
        this.smpDisplayName = smpDisplayName;
    }

    public String getSmpOnTime() {
        return smpOnTime;
    }

    public void setSmpOnTime(String smpOnTime) {
        this.smpOnTime = smpOnTime;
    }

    public String getSmpLbs() {
        return smpLbs;
    }

    public void setSmpLbs(String smpLbs) {
        this.smpLbs = smpLbs;
    }

    public String getSmpLocation() {
        return smpLocation;
    }

    public void setSmpLocation(String smpLocation) {
        this.smpLocation = smpLocation;
    }

    public String getSmpPictureUrl() {
        return smpPictureUrl;
    }

    public void setSmpPictureUrl(String smpPictureUrl) {
        this.smpPictureUrl = smpPictureUrl;
    }

    public String getSmpSalePhone() {
        return smpSalePhone;
    }

    public void setSmpSalePhone(String smpSalePhone) {
        this.smpSalePhone = smpSalePhone;
    }

    public String getSmpServicePhone() {
        return smpServicePhone;
    }

    public void setSmpServicePhone(String smpServicePhone) {
        this.smpServicePhone = smpServicePhone;
    }

    public String getSmpDeliveryPhone() {
        return smpDeliveryPhone;
    }

    public void setSmpDeliveryPhone(String smpDeliveryPhone) {
        this.smpDeliveryPhone = smpDeliveryPhone;
    }

    public String getParentSmpCode() {
        return parentSmpCode;
    }

    public void setParentSmpCode(String parentSmpCode) {
        this.parentSmpCode = parentSmpCode;
    }

    public String getParentSmpDisplayName() {
        return parentSmpDisplayName;
    }

    public void setParentSmpDisplayName(String parentSmpDisplayName) {
        this.parentSmpDisplayName = parentSmpDisplayName;
    }

    public boolean isVirtualSmp() {
        return virtualSmp;
    }

    public void setVirtualSmp(boolean virtualSmp) {
        this.virtualSmp = virtualSmp;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    public void setServiceLink(String serviceLink) {
        this.serviceLink = serviceLink;
    }
}
