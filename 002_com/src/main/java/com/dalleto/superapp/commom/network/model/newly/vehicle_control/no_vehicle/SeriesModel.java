package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

/**
 * A vehicle series.
 */
public class SeriesModel {
    private String seriesCode;

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
