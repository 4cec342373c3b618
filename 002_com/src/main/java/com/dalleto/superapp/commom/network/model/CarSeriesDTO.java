package com.dalleto.superapp.commom.network.model;

import java.util.List;

/**
 * A series with its configurations.
 */
public class CarSeriesDTO {
    private List<Object> configs;

    public List<Object> getConfigs() {
        return configs;
    }

    public void setConfigs(List<Object> configs) {
        this.configs = configs;
    }
}
