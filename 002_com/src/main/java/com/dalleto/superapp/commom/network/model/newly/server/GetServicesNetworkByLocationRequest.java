/*
 * Holds the query parameters for finding service outlets near a location: a location string, a
 * city code and four Boolean filters, each with a plain getter and setter. location and cityCode
 * start with fixed values and hasDrive starts true, so a request built without any setter calls
 * still carries those three values.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

public class GetServicesNetworkByLocationRequest {

    private String location="117.270779,31.813610";

    private String cityCode="340100";

    /**
     * These three flags stay null until set, unlike hasDrive, so their getters can return null
     * rather than false.
     */
    private Boolean saleSMP;

    private Boolean serviceSMP;

    private Boolean deliverySMP;

    // 是否有试驾
    private Boolean hasDrive=true;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Boolean getSaleSMP() {
        return saleSMP;
    }

    public void setSaleSMP(Boolean saleSMP) {
        this.saleSMP = saleSMP;
    }

    public Boolean getServiceSMP() {
        return serviceSMP;
    }

    public void setServiceSMP(Boolean serviceSMP) {
        this.serviceSMP = serviceSMP;
    }

    public Boolean getDeliverySMP() {
        return deliverySMP;
    }

    public void setDeliverySMP(Boolean deliverySMP) {
        this.deliverySMP = deliverySMP;
    }

    public Boolean getHasDrive() {
        return hasDrive;
    }

    public void setHasDrive(Boolean hasDrive) {
        this.hasDrive = hasDrive;
    }
}
