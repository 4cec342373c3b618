package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope of the account service's answers: a status ("SUCCEED" when the call worked) and,
 * when it did not, the errors with their messages.
 */
public class BaseResponse implements Serializable {

    public enum Status {
        SUCCESS("SUCCEED"), FAILED("FAILED");

        private final String status;

        Status(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    private String status;
    private List<ErrorsBean> errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorsBean> errors) {
        this.errors = errors;
    }

    public static class ErrorsBean implements Serializable {

        private String errcode;
        private String errmsg;

        public String getErrcode() {
            return errcode;
        }

        public void setErrcode(String errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
