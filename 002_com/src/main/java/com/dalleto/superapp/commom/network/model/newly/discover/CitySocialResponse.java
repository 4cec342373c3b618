/*
 * Extends UserBaseResponse with a status int, an error message and a CitySocialResponseData that
 * holds the records. Only getters exist.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * 城市圈响应实体
 */
public class CitySocialResponse extends UserBaseResponse {

    /**
     * Reads 0 when never filled; errorMsg and data stay null in that case.
     */
    private int status;
    private String errorMsg;
    private CitySocialResponseData data;

    public int getStatus() {
        return status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public CitySocialResponseData getData() {
        return data;
    }
}
