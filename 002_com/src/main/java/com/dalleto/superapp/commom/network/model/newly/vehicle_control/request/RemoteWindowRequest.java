/*
 * Builds a request with operationType "WINDOW" for one vin and a percent. The constructor wraps
 * the percent in ExtParams alongside the defaults fluctuationType 2 and windowNum 5. Callers may
 * overwrite any of these through getExtParams() and its setters.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class RemoteWindowRequest {
    private String operationType = "WINDOW";
    private String vin;
    private ExtParams extParams;

    /**
     * The percent is stored unchanged, with no range check.
     */
    public RemoteWindowRequest(String vin, int percent) {
        this.vin = vin;
        this.extParams = new ExtParams(percent);
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ExtParams getExtParams() {
        return extParams;
    }

    public void setExtParams(ExtParams extParams) {
        this.extParams = extParams;
    }

    public static class ExtParams {
        private int fluctuationType = 2;
        private int windowNum = 5;
        private int percent;

        /**
         * This constructor is package-private, so code outside this package cannot create an
         * ExtParams and gets one only from getExtParams(). setExtParams still accepts any
         * instance.
         */
        ExtParams(int percent) {
            this.percent = percent;
        }

        public int getFluctuationType() {
            return fluctuationType;
        }

        public void setFluctuationType(int fluctuationType) {
            this.fluctuationType = fluctuationType;
        }

        public int getWindowNum() {
            return windowNum;
        }

        public void setWindowNum(int windowNum) {
            this.windowNum = windowNum;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
