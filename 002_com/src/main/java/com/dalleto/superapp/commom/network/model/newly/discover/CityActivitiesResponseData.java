/*
 * Wraps the records list of a city activities response. getRecords returns the stored list itself,
 * or null if it was never filled.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * 城市活动响应data
 */
public class CityActivitiesResponseData {

    private List<CityActivitiesResponseDataRecords> records;

    public List<CityActivitiesResponseDataRecords> getRecords() {
        return records;
    }
}
