package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The vehicles a request is about.
 */
public class VinRequest implements Serializable {
    private List<String> vins;

    public List<String> getVins() {
        return vins;
    }

    public void setVins(List<String> vins) {
        this.vins = vins;
    }
}
