package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The car and configuration of an order (detail page).
 */
public class OrederItemTwoMode implements Serializable {
    private DataBean data;
    private ConfigBean config;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class DataBean implements Serializable {
        private String vehicleName;
        private String price;

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class ConfigBean implements Serializable {
        private String totalPrice;
        private String carImg;
        private String name;
        private String version;
        private String color;
        private String colorImg;
        private String interiorImg;
        private String options;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCarImg() {
            return carImg;
        }

        public void setCarImg(String carImg) {
            this.carImg = carImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColorImg() {
            return colorImg;
        }

        public void setColorImg(String colorImg) {
            this.colorImg = colorImg;
        }

        public String getInteriorImg() {
            return interiorImg;
        }

        public void setInteriorImg(String interiorImg) {
            this.interiorImg = interiorImg;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }
    }
}
