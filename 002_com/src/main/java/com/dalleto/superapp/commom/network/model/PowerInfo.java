/*
 * A Serializable holder that groups a list of PowerItem entries under one interest type, given as
 * a long id and a name string.
 */
package com.dalleto.superapp.commom.network.model;

import java.io.Serializable;
import java.util.List;

public class PowerInfo implements Serializable {
    private List<PowerItem> interestInfos;
    /**
     * A primitive long, so it reads 0 if never set.
     */
    private long interestType;
    private String interestTypeName;

    public List<PowerItem> getInterestInfos() {
        return interestInfos;
    }

    public void setInterestInfos(List<PowerItem> interestInfos) {
        this.interestInfos = interestInfos;
    }

    public long getInterestType() {
        return interestType;
    }

    public void setInterestType(long interestType) {
        this.interestType = interestType;
    }

    public String getInterestTypeName() {
        return interestTypeName;
    }

    public void setInterestTypeName(String interestTypeName) {
        this.interestTypeName = interestTypeName;
    }

}
