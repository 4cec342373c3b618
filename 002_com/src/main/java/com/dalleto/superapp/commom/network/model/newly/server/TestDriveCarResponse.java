/*
 * Serializable response with a success flag and a single TestDriveItemRows payload, both exposed
 * through getters only.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

import java.io.Serializable;

public class TestDriveCarResponse implements Serializable {

    private boolean returnSuccess;

    private TestDriveItemRows data;

    public TestDriveItemRows getData() {
        return data;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    private String returnErrMsg;
}
