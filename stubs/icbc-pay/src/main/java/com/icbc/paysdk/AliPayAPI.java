/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk;

import android.app.Activity;

import com.icbc.paysdk.model.ThirdPayReq;

public final class AliPayAPI {

    private static final AliPayAPI INSTANCE = new AliPayAPI();

    private AliPayAPI() {
    }

    public static AliPayAPI getInstance() {
        return INSTANCE;
    }

    public void doAliPay(Activity activity, ThirdPayReq req) {
    }
}
