/*
 * Extends DiscoverBaseResponse with a list of PlanPrefixItem entries that is stored and returned
 * as the same reference.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

public class GetPlanPrefixResponse extends DiscoverBaseResponse {

    private List<PlanPrefixItem> data;

    public List<PlanPrefixItem> getData() {
        return data;
    }

    public void setData(List<PlanPrefixItem> data) {
        this.data = data;
    }
}
