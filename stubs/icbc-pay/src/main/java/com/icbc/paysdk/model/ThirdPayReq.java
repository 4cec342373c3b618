/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk.model;

public class ThirdPayReq extends PayReq {

    private String clientType;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        return "ThirdPayReq{interfaceName=" + getInterfaceName() + ", clientType=" + clientType + "}";
    }
}
