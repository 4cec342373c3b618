/*
 * A Serializable holder for a CarSeriesDTO list; its accessors are named carSeriesList, but the
 * field they use is data.
 */
package com.dalleto.superapp.commom.network.model;

import java.io.Serializable;
import java.util.List;

public class ConfigListResponse implements Serializable {
    private List<CarSeriesDTO> data;

    public List<CarSeriesDTO> getCarSeriesList() {
        return data;
    }

    public void setCarSeriesList(List<CarSeriesDTO> data) {
        this.data = data;
    }
}
