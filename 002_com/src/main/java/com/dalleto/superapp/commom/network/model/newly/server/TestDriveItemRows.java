package com.dalleto.superapp.commom.network.model.newly.server;

import java.util.List;

/**
 * A page of test-drive orders.
 */
public class TestDriveItemRows {
    private List<Object> rows;

    public List<Object> getRows() {
        return rows;
    }

    public void setRows(List<Object> rows) {
        this.rows = rows;
    }
}
