/*
 * Holds the status code, message and an untyped data value of a booking reply. Only status and msg
 * have getters. Unlike UpgradeNowResponse there is no isResponseSuccess check, so callers compare
 * status themselves.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

public class SetBookUpgradeResponse {
    /**
     * 返回状态码
     */
    private int status;
    /**
     * 返回错误消息
     */
    private String msg;
    private Object data;

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "SetBookUpgradeResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String getMsg() {
        return msg;
    }
}
