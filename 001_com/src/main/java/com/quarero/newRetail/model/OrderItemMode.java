package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One car order.
 */
public class OrderItemMode implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getmsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String orderId;
        private String name;
        private String address;
        private String createTime;
        private int paymentPlat;
        private String revokeDesc;
        private String id;
        private String no;
        private int paymentStatus;
        private int carStatus;
        private int useStatus;
        private int revokeStatus;
        private String extended;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPaymentPlat() {
            return paymentPlat;
        }

        public void setPaymentPlat(int paymentPlat) {
            this.paymentPlat = paymentPlat;
        }

        public String getRevokeDesc() {
            return revokeDesc;
        }

        public void setRevokeDesc(String revokeDesc) {
            this.revokeDesc = revokeDesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public int getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokeStatus(int revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public String getExtended() {
            return extended;
        }

        public void setExtended(String extended) {
            this.extended = extended;
        }
    }
}
