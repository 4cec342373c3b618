/*
 * A request body filled through setters only: vin, brandId, userName and two paging ints. There
 * are no getters, so inside this class the values are read only by toString.
 */
package com.dalleto.superapp.commom.network.model.newly;

public class QueryFlowSourceOrderRequest {
    private String vin;
    private String brandId;
    private String userName;
    /**
     * pageNo and length stay 0 when their setters are never called, and nothing here checks their
     * range or sign.
     */
    private int pageNo;
    private int length;

    @Override
    public String toString() {
        // The log prefix reads "QueryFlowOrderRequest", not this class's name, so search logs for
        // that text.
        return "QueryFlowOrderRequest{" +
                "vin='" + vin + '\'' +
                ", brandId='" + brandId + '\'' +
                ", userName='" + userName + '\'' +
                ", pageNo=" + pageNo +
                ", length=" + length +
                '}';
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
