package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import java.util.List;

/**
 * Orders of data-flow packages.
 */
public class QueryFlowOrderResponse extends VehicleBaseResponse {
    private List<FlowOrder> data;

    public List<FlowOrder> getData() {
        return data;
    }

    public void setData(List<FlowOrder> data) {
        this.data = data;
    }

    /** An order: the package bought, its price in cents and whether it is paid ("1") or not ("0"). */
    public static class FlowOrder {
        private String orderId;
        private String purchaseTime;
        private String packetName;
        private String price;
        private String flowSize;
        private String currencyType;
        private String paymentStatus;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public String getPacketName() {
            return packetName;
        }

        public void setPacketName(String packetName) {
            this.packetName = packetName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFlowSize() {
            return flowSize;
        }

        public void setFlowSize(String flowSize) {
            this.flowSize = flowSize;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }
    }
}
