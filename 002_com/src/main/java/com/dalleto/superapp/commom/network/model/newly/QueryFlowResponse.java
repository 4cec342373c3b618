/*
 * Read-only holder for a response with a list of FlowInfo entries, each carrying four string
 * values with getters only. It extends VehicleBaseResponse, and its toString methods produce log
 * text.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class QueryFlowResponse extends VehicleBaseResponse {
    private List<FlowInfo> data;

    public static class FlowInfo {
        /**
         * All four values are stored as strings, so any arithmetic between them needs parsing by
         * the caller.
         */
        private String surplusFlow;
        private String packageTotalFlow;
        private String usedFlow;
        private String packageName;

        @Override
        public String toString() {
            // The prefix written here is "QueryFlowResponse{", the same one the outer toString
            // uses, so a non-empty list logs that prefix twice, once nested inside the other.
            return "QueryFlowResponse{" +
                    "surplusFlow='" + surplusFlow + '\'' +
                    ", packageTotalFlow='" + packageTotalFlow + '\'' +
                    ", usedFlow='" + usedFlow + '\'' +
                    ", packageName='" + packageName + '\'' +
                    '}';
        }

        public String getSurplusFlow() {
            return surplusFlow;
        }

        public String getPackageTotalFlow() {
            return packageTotalFlow;
        }

        public String getUsedFlow() {
            return usedFlow;
        }

        public String getPackageName() {
            return packageName;
        }

    }

    public List<FlowInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        // A null or empty list prints "empty"; otherwise only the first FlowInfo is shown.
        return "QueryFlowResponse{" +
                "data=" + (CollectionUtils.isEmpty(data) ? "empty" : data.get(0).toString()) +
                '}';
    }
}
