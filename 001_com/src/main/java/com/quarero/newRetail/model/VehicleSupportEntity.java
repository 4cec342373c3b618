package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One function of the truck map page's grid: its icon and name.
 */
public class VehicleSupportEntity implements Serializable {
    private int id;
    private int icon;
    private String name;

    public VehicleSupportEntity() {
    }

    public VehicleSupportEntity(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
