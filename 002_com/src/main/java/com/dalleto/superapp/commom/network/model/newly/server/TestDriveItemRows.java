package com.dalleto.superapp.commom.network.model.newly.server;

import java.util.List;

/**
 * A page of test-drive vehicles.
 */
public class TestDriveItemRows {
    private List<TestDriveItemRoesData> rows;

    public List<TestDriveItemRoesData> getRows() {
        return rows;
    }

    public void setRows(List<TestDriveItemRoesData> rows) {
        this.rows = rows;
    }
}
