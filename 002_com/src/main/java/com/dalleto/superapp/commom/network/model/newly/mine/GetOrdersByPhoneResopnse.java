/*
 * Holds a list of GetOrdersByPhoneData items plus a success flag and error message. It extends
 * UserBaseResponse rather than UserTypeOneResponse.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

import java.util.List;

public class GetOrdersByPhoneResopnse extends UserBaseResponse {
    private List<GetOrdersByPhoneData> data;
    /**
     * Defaults to false, and returnErrMsg defaults to null, so a response that was never filled
     * reads as a failure with no message.
     */
    private boolean returnSuccess;
    private String returnErrMsg;

    public List<GetOrdersByPhoneData> getData() {
        return data;
    }

    public void setData(List<GetOrdersByPhoneData> data) {
        this.data = data;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
    }

    public String getReturnErrMsg() {
        return returnErrMsg;
    }

    public void setReturnErrMsg(String returnErrMsg) {
        this.returnErrMsg = returnErrMsg;
    }
}
