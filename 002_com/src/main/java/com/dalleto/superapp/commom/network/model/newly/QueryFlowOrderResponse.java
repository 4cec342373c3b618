package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import java.util.List;

/**
 * Orders of data-flow packages.
 */
public class QueryFlowOrderResponse extends VehicleBaseResponse {
    private List<FlowOrder> data;

    public List<FlowOrder> getData() {
        return data;
    }

    public void setData(List<FlowOrder> data) {
        this.data = data;
    }

    /** An order. */
    public static class FlowOrder {
    }
}
