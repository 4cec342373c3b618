package com.quarero.app.common.event;

/**
 * Posted (sticky) with the result of an order payment; on success the pay pages close and the
 * order list opens.
 */
public class OrderPayEvent {

    private final boolean success;

    public OrderPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
