package com.dalleto.superapp.commom.picker;

import java.util.List;

/**
 * A province of the local province data (assets/province.json) with its cities.
 */
public class ProvinceInfo {
    private String name;
    private String code;
    private List<City> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The text a picker shows for this province. */
    public String getPickerViewText() {
        return name;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    /** A city and its code. */
    public static class City {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }
}
