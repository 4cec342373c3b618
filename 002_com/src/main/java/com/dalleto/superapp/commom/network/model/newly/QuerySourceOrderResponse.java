/*
 * Holds a response whose data is a list of SourceOrder entries. Each entry has getters and setters
 * for order fields, mixing strings with two ints. Unlike most sibling responses, the outer class
 * also has setData, so the list can be built or replaced in code as well as filled from outside.
 * The toString methods give log text showing only the first order.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class QuerySourceOrderResponse extends VehicleBaseResponse {
    /**
     * Null until filled or passed to setData; getData hands back the same reference.
     */
    private List<SourceOrder> data;

    public static class SourceOrder {
        private String orderNo;
        /**
         * orderStatus and serviceTerm are ints, so they read 0 when never set, and a 0 cannot be
         * told apart from an absent value.
         */
        private int orderStatus;
        private String orderTime;
        /**
         * packageName starts with a non-null default string, so getPackageName returns that text
         * rather than null whenever nothing overwrites it.
         */
        private String packageName = "TODO";
        private String packageNum;
        /**
         * price, packageNum and unitPrice are independent strings. Nothing here derives one from
         * the others or parses them as numbers.
         */
        private String price;
        private int serviceTerm;
        private String unitPrice;

        @Override
        public String toString() {
            return "SourceOrder{" +
                    "orderNo='" + orderNo + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", orderTime='" + orderTime + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", packageNum='" + packageNum + '\'' +
                    ", price='" + price + '\'' +
                    ", serviceTerm=" + serviceTerm +
                    ", unitPrice='" + unitPrice + '\'' +
                    '}';
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getServiceTerm() {
            return serviceTerm;
        }

        public void setServiceTerm(int serviceTerm) {
            this.serviceTerm = serviceTerm;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    @Override
    public String toString() {
        // A null or empty list prints "empty"; otherwise only data.get(0) is rendered, so a
        // ten-order list logs a single SourceOrder.
        return "QuerySourceOrderResponse{" +
                "data=" + (CollectionUtils.isEmpty(data) ? "empty" : data.get(0).toString()) +
                '}';
    }

    public List<SourceOrder> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(List<SourceOrder> data) {
        this.data = data;
    }
}
