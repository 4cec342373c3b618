/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.exception;

public class KPPException extends Exception {

    private final int code;
    private final String description;

    public KPPException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "KPPException{code=" + code + ", description=" + description + "}";
    }
}
