/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk.constants;

public final class Constants {

    public static String PAY_LIST_IP = "";

    private Constants() {
    }
}
