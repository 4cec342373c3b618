/*
 * Holds the status, message and untyped data object of an immediate-upgrade reply.
 */
package com.dalleto.superapp.commom.network.model.newly.ota;

public class UpgradeNowResponse {
    /**
     * 返回状态码  1000为成功
     */
    private int status;

    /**
     * 返回错误消息
     */
    private String msg;

    private Object data;

    /**
     * Follows the same rule as QueryNewVersionResponse: only 1000 is success, so a status left at
     * 0 counts as failure.
     */
    public boolean isResponseSuccess() {
        return status == 1000;
    }

    @Override
    public String toString() {
        return "QueryNewVersionResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
