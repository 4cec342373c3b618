/*
 * Response to polling for a vehicle-control result. It holds the inherited status, error and
 * success fields and the same operation metadata as the state response. Its data value is a plain
 * String rather than a typed object, so any structure inside it is left for callers to parse.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

/**
 * 轮询车控结果 响应
 */
public class PollingVcResultResponse extends VehicleNewBaseResponse {

    private String tspType;

    private String functionType;
    private String operationId;
    private String operationType;

    private String data;

    @Override
    public String toString() {
        // Output starts with the label GetVehicleStateResponse, the same label that class prints,
        // so log lines from the two classes look alike. getStatus() turns a null status into ''.
        return "GetVehicleStateResponse{" +
                ", status='" + getStatus() + '\'' +
                ", returnErrMsg='" + getReturnErrMsg() + '\'' +
                ", returnErrCode='" + getReturnErrCode() + '\'' +
                ", returnSuccess='" + isReturnSuccess() + '\'' +
                ", functionType='" + functionType + '\'' +

                ", operationId='" + operationId + '\'' +
                ", operationType='" + operationType + '\'' +
                ", tspType='" + tspType + '\'' +
                ", data=" + data + "'}";
    }

    /**
     * Returns the raw string, which may be null.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getTspType() {
        return tspType;
    }

    public void setTspType(String tspType) {
        this.tspType = tspType;
    }
}
