// Stand-in for the AMap SDK: a failure of a search service, and the result codes of searches.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No search server can be reached from this program. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1900;
    public static final String AMAP_SERVICE_UNAVAILABLE = "search service unavailable";

    private final int errorCode;

    public AMapException(String message) {
        this(message, CODE_AMAP_SERVICE_UNAVAILABLE);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
