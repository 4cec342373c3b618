/*
 * Holds an address string and a string list, both set only by the constructor;
 * LiveDataBus.gaodePullLivedata publishes values of this type.
 */
package com.dalleto.superapp.commom.constant;

import java.util.ArrayList;

/**
 * 定位信息
 */
public class GaodePullData {

    private String gaodeAddress;

    private ArrayList<String> longLatList;

    public GaodePullData(String address, ArrayList<String> longLatList) {
        this.gaodeAddress = address;
        this.longLatList = longLatList;
    }


    public String getGaodeAddress() {
        return gaodeAddress;
    }

    public ArrayList<String> getLongLatList() {
        return longLatList;
    }
}
