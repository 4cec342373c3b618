/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Context;

import com.icbc.paysdk.model.ThirdPayReq;

public final class WXPayAPI {

    private static final WXPayAPI INSTANCE = new WXPayAPI();

    private WXPayAPI() {
    }

    public static void init(Context context, String appId) {
    }

    public static WXPayAPI getInstance() {
        return INSTANCE;
    }

    public void doWXPay(Activity activity, ThirdPayReq req) {
    }
}
