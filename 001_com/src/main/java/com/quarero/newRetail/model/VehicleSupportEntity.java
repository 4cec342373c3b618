package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One function of the truck map page's grid.
 */
public class VehicleSupportEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
