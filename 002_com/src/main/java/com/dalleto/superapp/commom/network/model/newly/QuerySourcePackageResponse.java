/*
 * Holds a response whose data is a list of SourcePackage entries, each with its own list of CpItem
 * entries. The toString at each level prints only the first element of the list below it, so a log
 * line shows at most one package and one CpItem. The outer list has only a getter; SourcePackage
 * fields have getters and setters.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class QuerySourcePackageResponse extends VehicleBaseResponse {
    /**
     * No setter here, so the list is whatever was filled in from outside, possibly null.
     */
    private List<SourcePackage> data;

    /**
     * Only cpName has a getter; cpId can be seen only through toString.
     */
    public static class CpItem {
        private String cpName;

        private String cpId;
        public String getCpName() {
            return cpName;
        }

        @Override
        public String toString() {
            return "CpItem{" +
                    "cpName='" + cpName + '\'' +
                    ", cpId='" + cpId + '\'' +
                    '}';
        }
    }

    public static class SourcePackage {
        private String packageId;
        private String packageName;
        /**
         * Unlike SourceOrder.serviceTerm, which is an int, this is a String, so values from the
         * two responses need converting before they are compared.
         */
        private String serviceTerm;
        private String unitPrice;
        private List<CpItem> cpList;

        @Override
        public String toString() {
            return "SourcePackage{" +
                    "packageId='" + packageId + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", serviceTerm='" + serviceTerm + '\'' +
                    ", unitPrice='" + unitPrice + '\'' +
                    ", cpList=" + (CollectionUtils.isEmpty(cpList) ? "empty" : cpList.get(0).toString())  +
                    '}';
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getServiceTerm() {
            return serviceTerm;
        }

        public void setServiceTerm(String serviceTerm) {
            this.serviceTerm = serviceTerm;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public  List<CpItem> getCpList() {
            return cpList;
        }

        /**
         * Keeps the given list reference, so edits to the caller's list show through getCpList.
         */
        public void setCpList(List<CpItem> cpList) {
            this.cpList = cpList;
        }
    }

    public List<SourcePackage> getData() {
        return data;
    }

    @Override
    public String toString() {
        // A null or empty data list prints "empty"; otherwise only the first SourcePackage and,
        // inside it, its first CpItem.
        return "QuerySourcePackageResponse{" +
                "data=" + (CollectionUtils.isEmpty(data) ? "empty" : data.get(0).toString()) +
                '}';
    }
}
