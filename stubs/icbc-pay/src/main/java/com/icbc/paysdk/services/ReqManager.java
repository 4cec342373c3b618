/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk.services;

import android.app.Activity;

import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.ShopInfo;
import com.icbc.paysdk.model.ThirdPayReq;

public final class ReqManager {

    private static final ReqManager INSTANCE = new ReqManager();

    private ReqManager() {
    }

    public static ReqManager getInstance() {
        return INSTANCE;
    }

    public void setICBCPayReq(PayReq req) {
    }

    public void setThirdPayReq(ThirdPayReq req) {
    }

    public void handleReq(Activity activity, ShopInfo shopInfo) {
    }
}
