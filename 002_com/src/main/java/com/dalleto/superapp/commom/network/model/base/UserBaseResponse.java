package com.dalleto.superapp.commom.network.model.base;

import android.text.TextUtils;

/**
 * Base of the account-service responses: a code (0 is success) and a message.
 */
public class UserBaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResponseSuccess() {
        return code == 0;
    }

    /**
     * The server answers 401 or 403 when the login it was given is no longer valid.
     */
    public boolean isAuthenticationFailure() {
        return code == 401 || code == 403;
    }

    public String msgOrElse(String fallback) {
        return TextUtils.isEmpty(msg) ? fallback : msg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", msg='" + msg + "'}";
    }
}
