package com.quarero.newRetail.mananger;

/**
 * The answer of a call parsed into T (the type argument of the implementing class): success only
 * for a BaseResponse whose status is success; a failure carries the error.
 */
public interface BaseResponseCallback<T> {

    void onSuccess(T response);

    void onFailure(Exception e);
}
