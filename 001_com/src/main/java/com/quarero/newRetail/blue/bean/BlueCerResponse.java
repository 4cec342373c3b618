package com.quarero.newRetail.blue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The calibration data of my cars (vehicle code, hash).
 */
public class BlueCerResponse extends BaseResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String vin;
        private String vehicleCode;
        private String dataHash;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getDataHash() {
            return dataHash;
        }

        public void setDataHash(String dataHash) {
            this.dataHash = dataHash;
        }
    }
}
