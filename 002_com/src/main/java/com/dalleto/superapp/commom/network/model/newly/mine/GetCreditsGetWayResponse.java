/*
 * Carries a list of ways to earn credits, each a CreditsGetWay, in data on top of
 * UserTypeOneResponse.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

import java.util.List;

/**
 * 获取积分的方式
 */

public class GetCreditsGetWayResponse extends UserTypeOneResponse{
    private List<CreditsGetWay> data;

    public List<CreditsGetWay> getData() {
        return data;
    }

    public void setData(List<CreditsGetWay> data) {
        this.data = data;
    }

    /**
     * Of the fifteen fields, only id, getWayShort, onceGetApp and status have getters. The rest
     * have no accessor in this class and cannot be read through it.
     */
    public static class CreditsGetWay{

        private int channelId;

        private String createBy;

        private String createTime;

        private int deleteFlag;

        private String frequencyLimit;

        private String getWay;

        private String getWayShort;

        private int id;

        private int isShow;

        private int onceGetApp;

        private int onedayMax;

        private boolean status;

        private int type;

        private String updateBy;

        private String updateTime;

        public int getId() {
            return id;
        }

        public String getGetWayShort() {
            return getWayShort;
        }

        public int getOnceGetApp() {
            return onceGetApp;
        }

        /**
         * status is a primitive boolean, so a record whose status was never filled reads as false.
         */
        public boolean isStatus() {
            return status;
        }
    }

}
