/*
 * Receives one request's outcome: the emitted result or the failure.
 */
package com.dalleto.superapp.commom.network.http;

/**
 * Description: http 请求回调。
 */
public interface HttpCallBack<T> {
    void onSuccess(T result);

    void onFailure(Throwable e);

}
