/*
 * Stand-in for the ICBC pay SDK (com.icbc): a pay service, not rebuilt. It takes the orders and pays
 * none (answers unpaid): no payment result ever comes back.
 */
package com.icbc.icbcfactory;

import android.app.Activity;

import com.icbc.paysdk.ICBCAPI;

public class ICBCPAPIFactory {

    public String getVersion() {
        return "stand-in";
    }

    public ICBCAPI createICBCAPI(Activity activity) {
        return new ICBCAPI();
    }

    public void releaseICBCAPI(Activity activity) {
    }
}
