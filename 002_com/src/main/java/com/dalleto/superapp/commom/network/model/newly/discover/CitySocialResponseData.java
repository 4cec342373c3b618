/*
 * Wraps the records list of a city social response. getRecords returns the stored list itself, or
 * null if it was never filled.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * 城市圈响应data
 */
public class CitySocialResponseData {

    private List<CitySocialResponseDataRecords> records;

    public List<CitySocialResponseDataRecords> getRecords() {
        return records;
    }
}
