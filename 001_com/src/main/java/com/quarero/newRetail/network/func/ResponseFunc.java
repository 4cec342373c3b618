/*
 * Passes a successful response through unchanged and turns each unsuccessful one into an
 * ApiException, so later operators see either a valid response or an error.
 */
package com.quarero.newRetail.network.func;

import android.text.TextUtils;

import com.quarero.app.common.network.exception.ApiException;
import com.quarero.newRetail.model.VehicleBaseResponse;

import io.reactivex.functions.Function;

/**
 * 描述：统一网络异常错误处理
 */
public class ResponseFunc<T extends VehicleBaseResponse> implements Function<T, T> {


    @Override
    public T apply(T httpResult) throws Exception {
        if (httpResult.isReturnSuccess()) {
            return httpResult;
        } else {

            // The message prefers getReturnErrMsg over getMsg, and the code prefers
            // getReturnErrCode over getCode. For example, an empty returnErrMsg, msg "x", an empty
            // returnErrCode and code 401 throw ApiException("401", "x").
            String returnErrMsg = "";

            if (TextUtils.isEmpty(httpResult.getReturnErrMsg())) {
                returnErrMsg = httpResult.getMsg();
            } else {
                returnErrMsg = httpResult.getReturnErrMsg();
            }

            if (!TextUtils.isEmpty(returnErrMsg) ) {

                String returnErrCode = "";
                if (TextUtils.isEmpty(httpResult.getReturnErrCode())) {
                    returnErrCode = httpResult.getCode() + "";
                } else {
                    returnErrCode = httpResult.getReturnErrCode();
                }

                throw new ApiException(returnErrCode, returnErrMsg);
            } else {
                throw new ApiException("-1", "请求失败，请稍后再试！");
            }
        }
    }
}
