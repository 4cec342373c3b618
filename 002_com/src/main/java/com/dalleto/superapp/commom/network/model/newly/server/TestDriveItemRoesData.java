/*
 * Holds one test-drive row with a single string field, plus its getter and setter.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

public class TestDriveItemRoesData {

    private String reservespecname;//试驾要点

    public String getReservespecname() {
        return reservespecname;
    }

    public void setReservespecname(String reservespecname) {
        this.reservespecname = reservespecname;
    }
}
