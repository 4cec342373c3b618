/*
 * Callbacks a view implements to receive order items, order services, a car order list and flow
 * data, plus a position-based getOrder; toast hooks come from BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;

public interface MyOrderFeature extends BaseFeature {
    void getOrderItemMode(OrderItemMode model);

    void getOrderServiceMode(OrderServiceMode model);

    void getoderlist(CarOrederMode model);

    void getFlowMode(FlowMode model);

    /**
     * Takes only an int position, unlike every other method here, which each receives a model.
     */
    void getOrder(int position);

    /**
     * Receives OrderItemMode just as getOrderItemMode does, so the two are told apart only by
     * which is called.
     */
    void getOrderMode(OrderItemMode model);

}
