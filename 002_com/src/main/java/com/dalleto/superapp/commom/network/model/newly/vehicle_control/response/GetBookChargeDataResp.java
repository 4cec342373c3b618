/*
 * Response holder that pairs a returnSuccess flag with a ChargeExtParamsGet payload. Unlike the
 * other response classes here, it extends nothing.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.response;

import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;

public class GetBookChargeDataResp{
    private boolean returnSuccess;
    /**
     * This field is package-private rather than private, so classes in this package can read it
     * without getData(). toString prints "null" when it is absent.
     */
    ChargeExtParamsGet data;

    @Override
    public String toString() {
        return "GetBookChargeDataResp{" +
                "returnSuccess=" + returnSuccess +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
    }

    public ChargeExtParamsGet getData() {
        return data;
    }

    public void setData(ChargeExtParamsGet data) {
        this.data = data;
    }
}
