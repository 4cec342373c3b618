package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The brand and series of a vehicle.
 */
public class VehicleSeriesResponse extends UserBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A brand and series. */
    public static class DataBean {
        private int brandId;
        private String brandName;
        private String brandNo;
        private String no;
        private String seriesName;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

    }
}
