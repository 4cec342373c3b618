/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.paysdk;

import android.app.Activity;

import com.icbc.paysdk.model.PayReq;

public class ICBCAPI {

    public void sendReq(Activity activity, PayReq req) {
    }
}
