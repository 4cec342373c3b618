package com.quarero.newRetail.blue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of my digital keys.
 */
public class DkResponse extends BaseResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String dkId;
        private String vin;

        public String getDkId() {
            return dkId;
        }

        public void setDkId(String dkId) {
            this.dkId = dkId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
