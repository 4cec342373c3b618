/*
 * Extends UserNewBaseResponse with an operationId and a returnSuccess flag, each with a getter and
 * a setter.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.response;

import com.dalleto.superapp.commom.network.model.base.newly.UserNewBaseResponse;

public class VehicleControlNewResp extends UserNewBaseResponse {

    private String operationId;

    private boolean returnSuccess;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
    }

    /**
     * Prints only the two fields declared here, so nothing held by UserNewBaseResponse shows in
     * the output. An unset operationId appears as 'null'.
     */
    @Override
    public String toString() {
        return "VehicleControlNewResp{" +
                "operationId='" + operationId + '\'' +
                ", returnSuccess=" + returnSuccess +
                '}';
    }
}
