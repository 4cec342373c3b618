package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * An operation slot (elementFlag) with its plans.
 */
public class PlanPrefixItem {
    private String elementFlag;
    private String elementName;
    private List<PlanItem> plans;

    public String getElementFlag() {
        return elementFlag;
    }

    public void setElementFlag(String elementFlag) {
        this.elementFlag = elementFlag;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public List<PlanItem> getPlans() {
        return plans;
    }

    public void setPlans(List<PlanItem> plans) {
        this.plans = plans;
    }
}
