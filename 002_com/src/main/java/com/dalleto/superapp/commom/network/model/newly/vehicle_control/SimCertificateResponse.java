package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**
 * The certification page; resultCode "200" is success.
 */
public class SimCertificateResponse {
    private String resultCode;
    private String resultMsg;
    private String data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
