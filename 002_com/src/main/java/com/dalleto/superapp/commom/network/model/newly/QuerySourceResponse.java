/*
 * Read-only holder for a response whose data is a list of SourceInfo entries, each with five
 * string fields and getters only. The toString also reports the inherited isReturnSuccess flag
 * ahead of the first entry.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class QuerySourceResponse extends VehicleBaseResponse {
    private List<SourceInfo> data;

    public static class SourceInfo {
        private String id;
        private String name;
        /**
         * remainDays and both dates are plain strings. No date parsing or day counting happens
         * here.
         */
        private String remainDays;
        private String beginDate;
        private String endDate;

        @Override
        public String toString() {
            return "SourceInfo{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", remainDays='" + remainDays + '\'' +
                    ", beginDate='" + beginDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }


    public List<SourceInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        // No separator sits between the flag and "data=", so a successful non-empty response logs
        // as "returnSuccess=truedata=SourceInfo{...}".
        return "QuerySourceResponse{" +
                "returnSuccess=" + isReturnSuccess() +
                "data=" + (CollectionUtils.isEmpty(data) ? "empty" : data.get(0).toString()) +
                '}';
    }


}
