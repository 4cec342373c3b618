package com.quarero.newRetail.blue.bean;

import java.io.Serializable;

/**
 * The envelope of the digital-key service's answers: a status ("SUCCEED" when the call worked)
 * and an error message when it did not.
 */
public class BaseResponse implements Serializable {

    private String status;
    private String errorMessage;
    private String errorCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
