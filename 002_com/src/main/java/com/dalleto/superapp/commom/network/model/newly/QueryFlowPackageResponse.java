/*
 * Holds a response whose data field is a list of FlowPackage entries, each a set of string fields
 * with getters and setters. The outer class extends VehicleBaseResponse and exposes the list only
 * through getData. Both toString methods build log text rather than data. The outer one prints
 * just the first entry, so the log line stays short however long the list is.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class QueryFlowPackageResponse extends VehicleBaseResponse {
    /**
     * No setter or constructor in this class assigns the list, so getData returns whatever was
     * filled in from outside, which may be null as well as empty.
     */
    private List<FlowPackage> data;

    public static class FlowPackage {
        private String currencyType;
        private String packageId;
        private String packageName;
        private String periodDate;
        /**
         * prize and size are kept as text, so no numeric parsing, rounding or unit handling
         * happens in this class.
         */
        private String prize;
        private String size;

        @Override
        public String toString() {
            return "FlowPackage{" +
                    "currencyType='" + currencyType + '\'' +
                    ", packageId='" + packageId + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", periodDate='" + periodDate + '\'' +
                    ", prize='" + prize + '\'' +
                    ", size='" + size + '\'' +
                    '}';
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPeriodDate() {
            return periodDate;
        }

        public String getPrize() {
            return prize;
        }

        public String getSize() {
            return size;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPeriodDate(String periodDate) {
            this.periodDate = periodDate;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    public List<FlowPackage> getData() {
        return data;
    }

    @Override
    public String toString() {
        // CollectionUtils.isEmpty treats a null list and an empty list alike, so both print
        // "empty". Otherwise only data.get(0) is shown: a list of three packages logs just the
        // first FlowPackage.
        return "QueryFlowPackageResponse{" +
                "data=" + (CollectionUtils.isEmpty(data) ? "empty" : data.get(0).toString()) +
                '}';
    }
}
