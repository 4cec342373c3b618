/*
 * Request body for creating a data-plan purchase order, carrying the user, brand, package, phone,
 * vehicle and request-serial values, with no checking of any of them. Every field starts null,
 * including the two numeric ones. Those use Long, so an unset value stays null rather than
 * becoming 0.
 */
package com.dalleto.superapp.commom.network.model.newly;

/**
 * 购买流量订单 请求
 */
public class CreateFlowOrderWxRequest {

    //3A系统id
    private String aaaUserId;
    //品牌的简称
    private String brandId;
    //客户类型
    private Long customerType;
    //流量包id：packetId
    private String packetId;
    //手机号
    private String phone;
    //请求流水号
    private String requestId;
    //车型规格
    private Long truckTypeId;
    //用户标识
    private String userId;
    //车架号
    private String vin;

    @Override
    public String toString() {
        // Prints the string fields first and the two Long fields last, which differs from the
        // declaration order. A null field prints as the text null.
        return "CreateFlowOrderWxRequest{" +
                "aaaUserId='" + aaaUserId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", packetId='" + packetId + '\'' +
                ", phone='" + phone + '\'' +
                ", requestId='" + requestId + '\'' +
                ", userId='" + userId + '\'' +
                ", vin='" + vin + '\'' +
                ", customerType=" + customerType +
                ", truckTypeId=" + truckTypeId +
                '}';
    }

    /**
     * The accessor pair for aaaUserId is named get3AUserId/set3AUserId. Tools that derive names
     * from getters therefore see 3AUserId, while tools that read fields see aaaUserId. Change both
     * together when renaming.
     */
    public String get3AUserId() {
        return aaaUserId;
    }

    public void set3AUserId(String aaaUserId) {
        this.aaaUserId = aaaUserId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public Long getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Long customerType) {
        this.customerType = customerType;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Long getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(Long truckTypeId) {
        this.truckTypeId = truckTypeId;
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
}
