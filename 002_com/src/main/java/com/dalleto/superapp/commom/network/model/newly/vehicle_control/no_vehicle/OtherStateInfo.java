package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

/**
 * A bind state: 1 is bound.
 */
public class OtherStateInfo {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
