package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The car and configuration of an order (its "extended" JSON).
 */
public class CarOrederTwoMode implements Serializable {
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
    }
}
