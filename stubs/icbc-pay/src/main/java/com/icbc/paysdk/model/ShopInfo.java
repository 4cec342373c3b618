/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk.model;

public class ShopInfo {

    public void setShopName(String shopName) {
    }

    public void setTotalAmount(String totalAmount) {
    }

    public void setShopCode(String shopCode) {
    }

    public void setWXAppid(String appId) {
    }
}
