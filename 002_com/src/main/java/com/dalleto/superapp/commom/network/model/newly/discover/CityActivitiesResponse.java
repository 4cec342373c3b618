/*
 * Extends UserBaseResponse with a status int, an error message and a CityActivitiesResponseData
 * that holds the records. Only getters exist.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * 城市活动响应实体
 */
public class CityActivitiesResponse extends UserBaseResponse {

    /**
     * Reads 0 when never filled, and errorMsg and data stay null in that case.
     */
    private int status;
    private String errorMsg;
    private CityActivitiesResponseData data;

    public int getStatus() {
        return status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public CityActivitiesResponseData getData() {
        return data;
    }
}
