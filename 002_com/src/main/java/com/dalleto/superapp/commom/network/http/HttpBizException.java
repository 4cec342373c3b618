package com.dalleto.superapp.commom.network.http;

import com.dalleto.superapp.commom.base.RefineException;

/**
 * Description: http 请求异常。
 * <p>
 * 可以根据业务。 自定义不同的异常类型
 */
public class HttpBizException extends RefineException {
    /**
     * Carries a message only; no cause is attached.
     */
    public HttpBizException(String message) {
        super(message);
    }
}
